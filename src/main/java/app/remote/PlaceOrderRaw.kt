/*
 * Places one order: the headers come wholly from EGiftOrderRequests.buildRequestParams, and the
 * reply JSON is returned unparsed, with no status check.
 */
package app.remote

import app.auth.PostApi
import org.json.JSONObject
import app.remote.OrderModel as EGiftOrderModel
import app.remote.EGiftOrderRequests as DalneRixOrderBuilder

class PlaceOrderRaw(private val order: EGiftOrderModel) {

    suspend fun placeOrder(): JSONObject {
        val requestBuilder = PostApi()
        requestBuilder.headers = DalneRixOrderBuilder.buildRequestParams(order)
        return requestBuilder.loadInitialData().await()
    }
}
