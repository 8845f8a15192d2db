package app.remote

import app.deal.OrderVoucherDao
import app.model.Order
import app.model.Voucher
import org.json.JSONArray
import org.json.JSONObject

/* What the orders download (OrdersDownloadCoroutine) parses and stores with. */

internal fun parseOrder(json: JSONObject): Order = Order.OrderParser.fromJson(json)

internal fun parseVoucher(orderDealId: Long, json: JSONObject): Voucher = Voucher.VoucherParser.fromJson(orderDealId, json)

/** Maps the array's objects with their index, leaving out those mapped to null. */
internal inline fun <R : Any> JSONArray.mapIndexedNotNull(transform: (Int, JSONObject) -> R?): List<R> =
    (0 until length()).mapNotNull { transform(it, getJSONObject(it)) }

/**
 * Unlike mapIndexedNotNull, this keeps every element; getJSONObject throws JSONException for an
 * element that is not an object.
 */
internal inline fun <R> JSONArray.map(transform: (JSONObject) -> R): List<R> =
    (0 until length()).map { transform(getJSONObject(it)) }

/**
 * Wrapping both lists in ArrayList makes the DAO's own method apply; passing the Lists as they are
 * would call this extension again.
 */
internal fun OrderVoucherDao.insertOrdersAndVouchers(orders: List<Order>, vouchers: List<Voucher>) =
    insertOrdersAndVouchers(ArrayList(orders), ArrayList(vouchers))
