package app.remote

import app.auth.PostApi
import java.util.Calendar
import org.json.JSONObject

/**
 * Places a menu order and parses the response into a [PaymentRedirect].
 */
object PaymentTask {

    /**
     * Sends the order built by buildPaymentParams and reads the reply. TypeOfPayment is required
     * and getInt throws if it is absent, but its value is not used in the returned redirect.
     */
    suspend fun requestPayment(model: OrderModel): PaymentRedirect {
        val api = PostApi()
        api.headers = buildPaymentParams(model)
        val json = api.loadSettings().await() as JSONObject
        val paymentUrl = json.optString("PaymentUrl")
        val orderType = json.getInt("TypeOfPayment")
        // Only the integer 1 counts as paid by credits. A missing field defaults to 0, so the
        // result is false.
        val paidByCredits = json.optInt("TransactionPaidByCredits", 0) == 1
        val transactionId = json.optString("TransactionID")
        return PaymentRedirect(paymentUrl, transactionId, paidByCredits)
    }

    /**
     * Build the `MenuPlaceOrder` POST body. `UseCurrentCCInfo` is sent for every payment type
     * except 2 and 7; the one-click fields are added only when [OrderModel.isOneClick] is set.
     */
    fun buildPaymentParams(model: OrderModel): LinkedHashMap<String, String> {
        // DateUtil.time is shared state and must be set before the token is derived. Otherwise the
        // TimeStamp sent and the Token could come from different instants.
        DateUtil.time = Calendar.getInstance().time.time
        val tk = DateUtil.getTokenText("timeStamp", "TOKEN_SALT")

        val params = LinkedHashMap<String, String>()
        params["TypeOfRequest"] = "MenuPlaceOrder"
        params["TimeStamp"] = DateUtil.getTime().toString()
        params["Token"] = tk
        params["DevicePlatform"] = "4"
        params["AppVersion"] = "5.21.1"
        params["TypeOfPayment"] = model.paymentType.toString()

        model.procId?.let { params["ProcId"] = it }
        // LocationID is sent as a whole number, so any fractional part is dropped.
        model.locationId?.let { params["LocationID"] = it.toLong().toString() }
        model.mysteryId?.let { params["MysteryId"] = it }

        // Payment types 2 and 7 never carry UseCurrentCCInfo. Every other type sends 1 or 0.
        if (model.paymentType != 2 && model.paymentType != 7) {
            params["UseCurrentCCInfo"] = (if (model.useCurrentCcInfo) 1 else 0).toString()
        }

        // Affiliate information is sent only when all three values are present
        val clickId = model.involvedClickId
        val expiredDate = model.involvedExpiredDate
        val affiliate = model.affiliateName
        // A blank value, including whitespace only, drops all three keys together.
        if (clickId.isNotBlank() && expiredDate.isNotBlank() && affiliate.isNotBlank()) {
            params["involvedClickID"] = clickId
            params["involvedExpiredDate"] = expiredDate
            params["affiliateName"] = affiliate
        }

        model.serviceMode?.let { params["ServiceMode"] = it }

        // One-click keys, only when the order is a one-click order
        if (model.isOneClick) {
            model.oneClickDate?.let { params["OneClickDate"] = it }
            model.oneClickProvider?.let { params["OneClickProvider"] = it }
            // OneClickFee is truncated toward zero, so 12.9 is sent as "12".
            model.oneClickFee?.let { params["OneClickFee"] = it.toInt().toString() }
            model.oneClickCurrency?.let { params["OneClickCurrency"] = it }
            // firstDelOrder is always sent for one-click orders, even when none of the optional
            // one-click values are set.
            params["firstDelOrder"] = if (model.firstDelOrder) "1" else "0"
        }

        return params
    }
}
