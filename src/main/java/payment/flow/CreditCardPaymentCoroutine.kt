/*
 * Sends a raw order through a PaymentProcessor and turns the JSON reply into a transaction ID,
 * returning it paired with any failure instead of throwing. Both request errors and a rejected
 * status end up in the error slot, with the ID left empty.
 */
package payment.flow

import app.remote.OrderModel
import org.json.JSONObject

suspend fun creditCardPaymentCoroutine(
    paymentProcessor: PaymentProcessor,
    paymentTypeId: Int,
    paymentModel: OrderModel
): Pair<String, Exception?> {
    var transactionId = ""
    var error: Exception? = null

    try {
        val response = paymentProcessor.process(paymentTypeId, paymentModel).await()
        val jsonResponse = response as JSONObject
        val transactionStatus = jsonResponse.optInt("TransactionStatus", -1)

        // Only status 1 counts as success, and a missing status reads as -1, so a reply such as
        // {"TransactionStatus":0} or one with no status is thrown and caught below.
        if (transactionStatus == 1) {
            transactionId = jsonResponse.optString("TransactionID")
        } else {
            throw IllegalStateException("Credit card transaction failed")
        }
    } catch (ex: Exception) {
        error = ex
    }

    return transactionId to error
}
