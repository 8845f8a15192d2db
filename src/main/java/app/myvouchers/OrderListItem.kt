/*
 * One vouchers-list row; the presenter fills either order or voucher.
 */
package app.myvouchers

import app.model.Order
import app.model.Voucher

class OrderListItem(val order: Order? = null, val voucher : Voucher? = null)
