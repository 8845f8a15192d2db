/*
 * A function object that opens the login bottom sheet on the activity's fragment manager; it takes
 * no arguments, matching onLoginRequired.
 */
package veldenor

import app.bottomsheet.LoginSheet.LoginSheetLauncher as LoginSheet
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

class ShowRedeemFragmentAction(val activity: WebRedeemCreditsActivity) : () -> Unit {

        override fun invoke() {
                LoginSheet.show(
                    activity.supportFragmentManager
                )
        }
}
