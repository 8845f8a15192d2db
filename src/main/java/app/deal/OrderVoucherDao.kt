/*
 * Declares abstract Order and Voucher persistence: a LiveData of orders with their vouchers,
 * voucher inserts, and per-table clears.
 */
package app.deal

import androidx.lifecycle.LiveData

import app.base.ItemCallback
import app.model.Order
import app.model.OrderWithVouchers
import app.model.Voucher

abstract class OrderVoucherDao: ItemCallback<Order>() {

    abstract fun observeOrders(): LiveData<List<OrderWithVouchers>>

    abstract fun insertVouchers(vouchers: ArrayList<Voucher>)

    /**
     * Writes the orders first through the inherited onItems, then the vouchers; the Room subclass
     * wraps both calls in one transaction.
     */
    open fun insertOrdersAndVouchers(orders: ArrayList<Order>, vouchers: ArrayList<Voucher>) {
        onItems(orders)
        insertVouchers(vouchers)
    }

    // Delete all
    abstract fun deleteAllOrders()

    abstract fun deleteAllVouchers()
}
