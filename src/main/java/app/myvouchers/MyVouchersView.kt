/*
 * What the vouchers presenter needs from its screen: a lifecycle owner and an activity for the
 * ViewModel, plus calls to redraw the list, mark rows selected, open details and show text.
 */
package app.myvouchers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView

interface MyVouchersView : BaseView<MyVouchersPresenter>{

    fun getLifecycleOwner(): LifecycleOwner
    fun getActivity(): AppCompatActivity
    fun notifyDataChanged()
    fun showItemSelected(i: Int, size: Int)
    fun showItemDeselected(i: Int, size: Int)
    fun openOrderDetails(orderDealId: Long)
    fun showTitle(s: String)
    fun showMessage6(s: String)
    fun copyToClipboard(s: String)
    fun showVoucherCode(printPDFUrl: String)
    fun showOrderCountWarning()
}
