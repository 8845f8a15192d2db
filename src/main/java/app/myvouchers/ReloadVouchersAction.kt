/*
 * A no-argument function object that reloads the activity's orders without a refresh.
 */
package app.myvouchers

import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity

class ReloadVouchersAction(private val voucherActivity: MyVoucherActivity) : () -> Unit {

    override fun invoke() {
        voucherActivity.presenter.loadOrders(false)
    }
}
