package app.remote

import org.json.JSONObject
import app.model.TrackingDetails

class TrackingDownloadCoroutine(private val trackingId: Long) {

    suspend operator fun invoke() : TrackingDetails? {

        val res = RequestBuilderFactory.create()

        // Build the request parameters for the tracking id
        val params = OrderJsonParser.buildTrackingParams(seqNo = null, trackingId = trackingId)

        // Set the headers on the request
        res.headers = params

        // Execute the request and wait for the raw JSONObject
        val response = res.loadSettings().await()

        // Casting throws ClassCastException if the loaded response is anything other than a
        // JSONObject.
        val response_json = response as JSONObject

        // Check ResponseStatus from the JSON
        OrderJsonParser.checkResponseStatus(response_json)

        // Convert the JSON to order details
        val orderResponse = OrderJsonParser.parseOrderDetails(response_json)

        return orderResponse
    }
}
