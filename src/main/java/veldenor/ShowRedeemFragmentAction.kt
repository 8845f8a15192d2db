package veldenor

import app.bottomsheet.PaymentDialog.LoginSheetLauncher as PaymentDialog
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

/**
 * Opens the payment dialog on the redeem activity's fragment manager.
 */
class ShowRedeemFragmentAction(val activity: WebRedeemCreditsActivity) : () -> Unit {

        override fun invoke() {
                PaymentDialog.show(
                    activity.supportFragmentManager
                )
        }
}
