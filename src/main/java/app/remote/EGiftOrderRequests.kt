/*
 * Sends an e-gift order request and turns the JSON reply into a PaymentRedirect carrying the
 * payment URL, the transaction id and whether credits paid for it. buildRequestParams builds the
 * header map from the order model, and placeOrder sends it.
 */
package app.remote

import app.util.sha256
import java.util.Calendar
import java.util.LinkedHashMap
import org.json.JSONObject
import app.remote.OrderModel as EGiftOrderModel
import app.remote.PaymentRedirect as PaymentResult

object EGiftOrderRequests {

    suspend fun placeOrder(model: EGiftOrderModel): PaymentResult {
        val builder = RequestBuilderFactory.create(Unit)
        builder.headers = buildRequestParams(model)

        val jsonObject = builder.loadSettings().await() as JSONObject

        val paymentUrl = jsonObject.optString("PaymentUrl")
        jsonObject.getInt("TypeOfPayment")
        // A missing TransactionPaidByCredits defaults to 0 and gives false.
        val byCredits = jsonObject.optInt("TransactionPaidByCredits", 0) == 1
        val transactionId = jsonObject.optString("TransactionID")

        return PaymentResult(paymentUrl, transactionId, byCredits)
    }

    fun buildRequestParams(model: EGiftOrderModel): LinkedHashMap<String, String> {
        // The millisecond timestamp is sent as TimeStamp and is also hashed into Token, so the two
        // must match.
        val timestamp = Calendar.getInstance().timeInMillis.toString()
        val token = sha256("${timestamp}YOUR_TOKEN_SALT")
        val params = linkedMapOf(
            "GiftId" to model.giftId.toString(),
            "qty" to model.quantity.toString(),
            "TypeOfRequest" to "PlaceOrderEGift",
            "TimeStamp" to timestamp,
            "Token" to token,
            "DevicePlatform" to "4",
            "AppVersion" to "5.21.1"
        )

        params["TypeOfPayment"] = model.paymentType.toString()
        // UseCurrentCCInfo is left out for payment types 2 and 7; for example, paymentType 1 with
        // useCurrentCcInfo true sends "1".
        if (model.paymentType != 2 && model.paymentType != 7) {
            params["UseCurrentCCInfo"] = if (model.useCurrentCcInfo) "1" else "0"
        }
        // MysteryId is sent only when the model has one.
        model.mysteryId?.let { params["MysteryId"] = it }

        // The three affiliate fields are sent together or not at all: if any one is blank, none of
        // them is added.
        if (!model.clickId.isBlank() &&
            !model.expiredDate.isBlank() &&
            !model.affiliateName.isBlank()
        ) {
            params["involvedClickID"] = model.clickId
            params["involvedExpiredDate"] = model.expiredDate
            params["affiliateName"] = model.affiliateName
        }

        return params
    }
}
