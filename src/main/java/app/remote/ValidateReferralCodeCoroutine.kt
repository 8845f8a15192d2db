/*
 * Sends a ValidateReferralCodeNew request built from an ApiResult and maps the JSON reply into a
 * RefCodeValidationResponse. Optional model fields become headers only when present.
 * model.success, not the server reply, decides whether the coupon id, deduction amount and message
 * are read or left empty.
 */
package app.remote

import app.auth.PostApi
import app.util.getLongOrNull
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Calendar

suspend fun CoroutineScope.validateReferralCode(model: ApiResult): RefCodeValidationResponse {
    val params = PostApi().apply {
        val map = mutableMapOf<String, String>()

        val time = Calendar.getInstance().time
        val timeStamp = time.time.toString()
        // Request token derived from the timestamp and the shared salt
        val token = TokenHasher.generateToken(timeStamp, "timeStamp", timeStamp, "TOKEN_SALT_PLACEHOLDER")
        map.put("TypeOfRequest", "ValidateReferralCodeNew")
        map.put("TimeStamp", time.time.toString())
        map.put("Token", token)
        map.put("DevicePlatform", "4")
        map.put("ReferralCode", model.code)

        // Each optional field below adds its header only when non-null, so an absent value leaves
        // the key out. Header names follow the request, not the field: for example, status goes
        // out as Quantity and count as DealID.
        model.status?.let { v ->
            map.put("Quantity", v.toString())
        }

        model.count?.let { v ->
            map.put("DealID", v.toString())
        }

        model.total?.let { v ->
            map.put("Price", v.toString())
        }

        model.timestamp?.let { v ->
            map.put("CreditsUsed", v.toString())
        }

        model.errorInfo?.let { v ->
            map.put("ServiceMode", v.serviceMode())
        }

        model.message?.let { v ->
            map.put("OneClickName", v)
        }

        model.token?.let { v ->
            map.put("OneClickAddress", v)
        }

        model.name?.let { v ->
            map.put("OneClickCoordinates", v)
        }

        model.address?.let { v ->
            map.put("OneClickContact", v)
        }

        model.phone?.let { v ->
            map.put("OneClickDate", v)
        }

        // "-1" leaves out LocationID and OptionID just as null does.
        model.detail?.let {
            if (it != "-1") {
                map.put("LocationID", it)
            }
        }

        model.extra?.let { optionId ->
            if (optionId != "-1") {
                map.put("OptionID", optionId)
            }
        }

        headers = map
    }

    val result = params.execute().await() as JSONObject

    // Without success, the coupon id and deduction amount are null and the message is empty. Both
    // branches read the delivery fields the same way.
    if (!model.success) {
        return RefCodeValidationResponse(
            result.optBoolean("isValidCode", false),
            result.optLong("finalTotal", 0L),
            null,
            null,
            "",
            deliveryFee = result.optInt("DeliveryFee"),
            deliveryProvider = result.optString("DeliveryProvider"),
            subTotal = result.optInt("SubTotal"),
            deliveryCurrency = result.optString("DeliveryCurrency"),
            firstDelOrder = result.optInt("firstDelOrder") == 1,
            firstOrderTotal = result.optLong("firstOrderTotal", 0L),
        )
    } else {
        // firstDelOrder is true only when the reply holds 1; a missing key reads as 0 and gives
        // false. A missing isValidCode also gives false.
        return RefCodeValidationResponse(
            result.optBoolean("isValidCode", false),
            result.optLong("finalTotal", 0L),
            getLongOrNull("coupon_id", result),
            result.optString("deductionAmount"),
            result.optString("Message", ""),
            deliveryFee = result.optInt("DeliveryFee"),
            deliveryProvider = result.optString("DeliveryProvider"),
            subTotal = result.optInt("SubTotal"),
            deliveryCurrency = result.optString("DeliveryCurrency"),
            firstDelOrder = result.optInt("firstDelOrder") == 1,
            firstOrderTotal = result.optLong("firstOrderTotal", 0L),
        )
    }
}
