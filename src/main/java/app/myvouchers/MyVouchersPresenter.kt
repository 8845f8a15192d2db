/*
 * Operations the vouchers screen calls on its presenter: order selection, opening orders, loading,
 * refreshing and copying voucher codes.
 */
package app.myvouchers

import app.base.Controllable

interface MyVouchersPresenter : Controllable {

    fun isOrderSelected(orderId: String): Boolean
    fun openOrder(position: Int)
    fun onItemClick(position: Int)
    fun loadOrders(refresh: Boolean)
    fun refresh()
    fun copyVoucherCode(index: Int)
    fun getItems(): List<OrderListItem>
}
