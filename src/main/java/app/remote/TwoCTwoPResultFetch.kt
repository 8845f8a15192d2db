/*
 * Requests the outcome of a 2C2P bank transfer from the transfer info and waits for the server's
 * answer; TwoCTwoPResultFetch wraps this as an async block.
 */
package app.remote

import app.remote.BankTransferInfo
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Calendar

private suspend fun CoroutineScope.getResult(model: BankTransferInfo) {
    val postApi = PostApi()
    // The same millisecond timestamp is sent as TimeStamp and signed into Token.
    val time: Long = Calendar.getInstance().getTime().getTime()
    val token: String = sign(time.toString(), "YOUR_TOKEN_SALT")
    val params: MutableMap<String, String?> = mutableMapOf(
        "TypeOfRequest" to "TwoctwopPaymentResult",
        "TimeStamp" to time.toString(),
        "Token" to token
    )
    params["TransactionId"] = model.transactionId
    // A value of -1 marks an absent field, so its key is left out; a blank bank name is likewise
    // omitted.
    if (model.bankId != -1) {
        params["userCardExpM"] = model.bankId.toString()
    }
    if (model.bankType != -1) {
        params["userCardExpY"] = model.bankType.toString()
    }
    if (!model.bankName.isBlank()) {
        params["bank_name"] = model.bankName
    }
    postApi.params = params
    val json: JSONObject = postApi.loadSettings().await()
}

/** The 2C2P result request as the block the payment flow's async starts. */
fun TwoCTwoPResultFetch(model: BankTransferInfo): suspend CoroutineScope.() -> Unit = { getResult(model) }
