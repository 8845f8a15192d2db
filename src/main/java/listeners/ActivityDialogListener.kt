package listeners

import android.content.DialogInterface
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity

/**
 * A dialog's confirm button that acts on the screen that opened it; code 1 is the profile
 * screen's account-deletion confirmation, which opens the deletion request.
 */
class ActivityDialogListener(val code: Int, val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any code other than 1 does nothing. With code 1 the target must be an
        // EditProfileActivity, or the cast throws.
        when (code) {
            1 -> (target as EditProfileActivity).openDeleteAccountRequest()
        }
    }
}
