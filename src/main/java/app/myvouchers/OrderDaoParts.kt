package app.myvouchers

import app.deal.OrderVoucherDao

/** The stored orders with their vouchers, observed as the table changes. */
fun OrderVoucherDao.getOrdersWithVouchers() = observeOrders()
