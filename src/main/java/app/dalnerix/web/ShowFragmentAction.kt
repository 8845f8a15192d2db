package app.dalnerix.web

import app.bottomsheet.PaymentDialog.LoginSheetLauncher as PaymentDialog
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

/**
 * Shows the payment dialog over the activity.
 */
class ShowFragmentAction(private val activity: DalnerixActivity) : (() -> Unit) {

    override fun invoke() {
        PaymentDialog.show(activity.supportFragmentManager)
    }

}
