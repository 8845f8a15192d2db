/*
 * Fetches order data for one tracking number, runs OrderJsonParser's status check, then returns
 * the parsed order details.
 */
package app.remote

import app.auth.PostApi as ApiRequest

class TrackingDownloader(private val trackingNumber: String) {
    suspend fun run(): Any? {
        val service = ApiRequest()

        service.headers = OrderJsonParser
            .buildTrackingParams(trackingNumber, null)

        val responseJson = service.loadSettings().await()

        OrderJsonParser.checkResponseStatus(responseJson)

        return OrderJsonParser.parseOrderDetails(responseJson)
    }
}
