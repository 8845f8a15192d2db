/*
 * Pairs one order with its voucher list through read-only references.
 */
package app.model

data class OrderWithVouchers(val order: Order,
                             val voucherList: ArrayList<Voucher>)
