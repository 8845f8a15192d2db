/*
 * Starts a call for a branch: one number opens the dialer, several open a chooser dialog, and an
 * empty list does nothing.
 */
package rallalio

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import app.bottomsheet.PhoneChooserDialog.CallDialogLauncher as PhoneChooserDialog

class PhoneCallAction(private val activity: RallaLioActivity) :
    Function2<String, List<String>, Unit> {
    override fun invoke(branchName: String, phoneNumbers: List<String>) {
        if (phoneNumbers.size == 1) {
            val phone = phoneNumbers.first()
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
        } else if (phoneNumbers.size > 1) {
            PhoneChooserDialog.show(activity.supportFragmentManager, branchName, phoneNumbers)
        }
    }
}
