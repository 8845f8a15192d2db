/*
 * Reacts to a deal-location pick. When the code differs from the session's current locale, it asks
 * for confirmation, and confirming hands the code to ConfirmClickListener type 0, which calls the
 * presenter's changeDealLocation.
 */
package app.profile

import androidx.appcompat.app.AlertDialog
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import app.location.SharedConfig
import kotlin.jvm.internal.Lambda as LambdaBase

class LocationChangeCallback(val activity: EditProfileActivity) : LambdaBase<Unit>(1), Function1<String, Unit> {
    override fun invoke(countryCode: String) {
        // Picking the current locale again shows no dialog.
        if (countryCode != SharedConfig.session.getLocale()) {
            AlertDialog.Builder(activity.activity)
                .apply {
                    setTitle(R.string.change_deal_location)
                    setMessage(R.string.change_deal_location_message)
                    setPositiveButton(R.string.logout_and_change_deal_location, ConfirmClickListener(activity, countryCode, 0))
                    setNegativeButton(R.string.cancel, DismissListener(1))
                    show()
                }
        }
    }
}
