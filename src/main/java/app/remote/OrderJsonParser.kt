/*
 * Handles order-tracking requests and responses. checkResponseStatus throws a BaseException with
 * the first error message when the status is not 1. parseOrderDetails maps the response JSON into
 * a TrackingDetails with order, optional driver, merchant, optional progress and cart parts.
 * buildTrackingParams assembles the request fields, including a token computed from the current
 * timestamp. The OrderJsonParser object exposes all three functions under one name.
 */
package app.remote

import app.model.CartItem
import app.model.OrderDetails
import app.model.OrderProgress.Companion as OrderProgress
import app.model.TrackingDetails
import app.model.TrackingMerchantDetails
import app.model.DriverDetails as DriverInfo
import app.util.getFirstOrNull
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONObject
import app.model.*

internal fun checkResponseStatus(json: JSONObject) {
    // A missing ResponseStatus defaults to 1, the success value, so the response passes.
    val responseStatus = json.optInt("ResponseStatus", 1)
    if (responseStatus == 1) return
    val jsonArray = json.getJSONArray("ErrorMessages")
    val firstOrNull = jsonArray.getFirstOrNull() as String
    // Only the first error message is reported; any further messages are ignored.
    throw BaseException(firstOrNull)
}

internal fun parseOrderDetails(json: JSONObject): TrackingDetails {
    val details               = TrackingDetails()
    // OrderDetails and MerchantDetails are required, and getJSONObject throws JSONException when
    // either is absent.
    val jsonStringDetails     = json.getJSONObject("OrderDetails")
    val trackOrderDetails     = OrderDetails().apply {
        deliveryName          = jsonStringDetails.optString("delivery_name", "")
        deliveryPhone         = jsonStringDetails.optString("delivery_phone", "")
        deliveryAddress       = jsonStringDetails.optString("delivery_address", "")
        deliveryRemarks       = jsonStringDetails.optString("delivery_remarks", "")
        deliveryTime          = jsonStringDetails.optString("delivery_time", "")
        deliveryCoordinates   = jsonStringDetails.optString("delivery_coordinates", "")
    }

    details.trackOrderDetails = trackOrderDetails

    // isNull is true both for an absent key and for an explicit JSON null, so the driver stays
    // unset in either case.
    if (!json.isNull("DriverDetails")) {
        val jsonStringDriverDetails = json.getJSONObject("DriverDetails")
        val trackDriverDetails = DriverInfo().apply {
            name                   = jsonStringDriverDetails.optString("name")
            phone                  = jsonStringDriverDetails.optString("phone")
            plateNumber            = jsonStringDriverDetails.optString("plateNumber")
            photo                  = jsonStringDriverDetails.optString("photo")
            courier                = jsonStringDriverDetails.optString("courier")
        }

        details.trackDriverDetails = trackDriverDetails
    }

    val merchantDetailsJson         = json.getJSONObject("MerchantDetails")
    val merchantDetails             = TrackingMerchantDetails().apply {
        name                        = merchantDetailsJson.optString("name", "")
        phoneNumber                 = merchantDetailsJson.optString("phonenumber", "")
        coordinates                 = merchantDetailsJson.optString("coordinates", "")
        val address                 = merchantDetailsJson.optString("address", "")
        // The location keeps the last two pieces, so "A, B, C" gives "B, C". An address with no ",
        // " separator, including an empty one, yields one piece and is used whole.
        val addressPieces           = address.split(", ")
        // Location is the last two comma-separated parts of the address
        location                    = when (addressPieces.size) {
            0                       -> ""
            1                       -> addressPieces.single()
            else                    -> addressPieces[addressPieces.size - 2] + ", " + addressPieces[addressPieces.size - 1]
        }
    }

    details.merchantDetails = merchantDetails

    // Keeps digits only, so "(02) 12-34" becomes "021234".
    details.mdContactNumber = json.optString("MDContactNumber", "").replace("[^0-9]".toRegex(), "")

    details.merchantContactNumber = json.optString("MerchantContactNumber", "")

    details.voucherUrl = json.optString("photo", "")

    details.deliveryStatus = json.optString("delivery_status", "")
    // Progress is optional, but when it is present all five stage objects must exist or
    // getJSONObject throws.
    val optJsonProgress = json.optJSONObject("progress")

    if (optJsonProgress != null) {
        details.progressOrderReceived = OrderProgress.OrderProgressParser.parse(optJsonProgress.getJSONObject("order"))
        details.progressRiderFound = OrderProgress.OrderProgressParser.parse(optJsonProgress.getJSONObject("rider_found"))
        details.progressPickup = OrderProgress.OrderProgressParser.parse(optJsonProgress.getJSONObject("pickup"))
        details.progressOtw = OrderProgress.OrderProgressParser.parse(optJsonProgress.getJSONObject("on_the_way"))
        details.progressCompleted = OrderProgress.OrderProgressParser.parse(optJsonProgress.getJSONObject("complete"))
    }

    val cartItemsJsonArray = json.optJSONArray("CartItems")
    // A missing CartItems array yields an empty list, not null.
    val cartItems = cartItemsJsonArray?.let {
        mutableListOf<CartItem>().apply {
            for (i in 0 until it.length()) {
                val cartItemJson = cartItemsJsonArray.getJSONObject(i)
                add(CartItem.CartItemParser.parse(cartItemJson))
            }
        }
    } ?: emptyList()

    details.cartItems = cartItems

    // Amounts are read as ints and default to 0 when absent.
    details.totalAmount = json.optInt("TotalAmount", 0)
    details.deliveryFee = json.optInt("DeliveryFee", 0)
    details.deductionAmt = json.optInt("DeductionAmount", 0)
    details.totalSavings = json.optInt("TotalSavings", 0)

    return details
}

internal fun buildTrackingParams(transactionId: String?, orderDealId: Long?): LinkedHashMap<String, String> {
    val params = LinkedHashMap<String, String>()

    // One timestamp feeds both the TimeStamp field and the token, so the two agree.
    val timeStamp = System.currentTimeMillis()
    // Request token derived from the timestamp and a shared salt
    val token = TokenHasher.generateToken(timeStamp.toString(), "timeStamp", timeStamp.toString(), "TOKEN_SALT_PLACEHOLDER")

    // A null ID is left out of the map. LinkedHashMap keeps insertion order: OrderDealID,
    // TransactionID, TypeOfRequest, TimeStamp, then Token.
    orderDealId?.let {
        params["OrderDealID"] = it.toString()
    }

    transactionId?.let {
        params["TransactionID"] = it
    }

    params["TypeOfRequest"] = "GetTrackingDetails"

    params["TimeStamp"] = timeStamp.toString()

    params["Token"] = token

    return params
}

/** The tracking downloads call these helpers through this name. */
object OrderJsonParser {
    /**
     * The arguments pass on by position, so seqNo becomes the transaction ID and trackingId
     * becomes the order deal ID.
     */
    fun buildTrackingParams(seqNo: String?, trackingId: Long?) = app.remote.buildTrackingParams(seqNo, trackingId)
    fun checkResponseStatus(json: JSONObject) = app.remote.checkResponseStatus(json)
    fun parseOrderDetails(json: JSONObject) = app.remote.parseOrderDetails(json)
}
