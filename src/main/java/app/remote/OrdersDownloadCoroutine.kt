/*
 * Downloads one page of the user's orders with their vouchers, stores them, and reports paging.
 * The class is a suspend function of a scope, so an instance can be handed to `async` directly.
 * Each order element is parsed along with its vouchers. An element that throws
 * `IllegalStateException` is logged and dropped together with its vouchers. When `clearExisting`
 * is set, all stored orders and vouchers are deleted before the new ones are inserted.
 */
package app.remote

import app.location.SharedConfig
import app.model.Voucher
import app.thankyou.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Calendar
import logging.Logger2
import org.json.JSONArray

class OrdersDownloadCoroutine(
        private val page: Int,
        private val clearExisting: Boolean
) : suspend (CoroutineScope) -> ListPage {
    /** The vouchers screen's form; its middle value is not used. */
    constructor(page: Int, unused: Any?, clearExisting: Boolean) : this(page, clearExisting)

    override suspend fun invoke(scope: CoroutineScope): ListPage = scope.downloadOrders()

    suspend fun CoroutineScope.downloadOrders(): DealsPage {
        val service = RequestBuilderFactory.create(this)
        // Locale "th" maps to city 1. "ph" and any other locale map to 14.
        val cityId = when(SharedConfig.tracker.getLocale()) {
            "ph" -> 14
            "th" -> 1
            else -> 14
        }

        val date = Calendar.getInstance().time
        val timeStamp = date.time
        val token = calculateToken("$timeStamp", "YOUR_TOKEN_SECRET")
        val headers = mapOf(
                "TypeOfRequest" to "MyOrders",
                "TimeStamp" to "$timeStamp",
                "Token" to token,
                "PageNum" to "$page",
                "CityID" to "$cityId"
        )
        service.headers = headers
        val json = service.loadSettings().await() as JSONObject
        val ordersJson = json.optJSONArray("MyOrderList") ?: JSONArray()
        val pairs = ordersJson.mapIndexedNotNull { index, obj ->
            try {
                val order = parseOrder(obj)
                // A null deal id throws `NullPointerException`, which the `IllegalStateException`
                // handler does not catch, so it ends the whole page.
                val dealId = order.orderDealId!!
                val vouchers = (obj.optJSONArray("Vouchers") ?: JSONArray()).map { json -> parseVoucher(dealId, json) }
                order to vouchers
            } catch (ex: IllegalStateException) {
                Logger2.getInstance().error(ex)
                null
            }
        }
        // Orders and their vouchers are split here so the DAO can insert both lists in one call.
        val orders = pairs.map { it.first }
        val vouchers = mutableListOf<Voucher>()
        pairs.forEach { vouchers.addAll(it.second) }
        val database = DatabaseManager.database ?: error("Call DatabaseManager.initialize(context) first")
        val dao = database.orderVoucherDao()
        if (clearExisting) {
            dao.deleteAllOrders()
            dao.deleteAllVouchers()
        }
        dao.insertOrdersAndVouchers(orders, vouchers)
        // This counts raw response elements, including dropped ones. For example, 12 elements with
        // 1 failing give a total of 12 while 11 orders are stored.
        val ordersTotal = ordersJson.length()
        // Missing "Pages" or "Page" fields read as 0.
        val ordersPages = json.optInt("Pages")
        val ordersPageNum = json.optInt("Page", 0)
        return DealsPage(ordersTotal, ordersPages, 0, 0, ordersPageNum, 12)
    }
}
