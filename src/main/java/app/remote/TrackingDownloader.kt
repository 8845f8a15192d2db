package app.remote

import app.auth.ApiRequest

class TrackingDownloader(private val trackingNumber: String) {
    suspend fun run(): Any? {
        val service = ApiRequest()

        service.params = OrderJsonParser
            .buildTrackingParams(trackingNumber, null)

        val responseJson = service.executeAsync().await()

        OrderJsonParser.checkResponseStatus(responseJson)

        return OrderJsonParser.parseOrderDetails(responseJson)
    }
}
