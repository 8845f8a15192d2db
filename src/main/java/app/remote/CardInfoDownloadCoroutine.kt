/*
 * Fetches the user's card details with a signed GetUserCardInfo request and turns the JSON reply
 * into a CreditCardDetails. Headers are set inside the PostApi apply block, then execute() is
 * awaited and the reply is read key by key. A reply without a subscription id or card number
 * throws CardDetailError instead of returning partial details.
 */
package app.remote

import app.auth.PostApi
import com.rennerel.metrodealandroid.base.CardDetailError
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import payment.CreditCardDetails
import java.util.Calendar

suspend fun CoroutineScope.downloadCardInfo(): CreditCardDetails {
    val params = PostApi().apply {
        // Epoch milliseconds. The same value goes into the TimeStamp header and the token, so the
        // two match.
        val time = Calendar.getInstance().time.time
        val timeStamp = time.toString()
        headers = mutableMapOf(
            "TypeOfRequest" to "GetUserCardInfo",
            "TimeStamp" to time.toString(),
            // Request token derived from the timestamp and the shared salt
            "Token" to TokenHasher.generateToken(timeStamp, "timeStamp", timeStamp, "TOKEN_SALT_PLACEHOLDER")
        )
    }
    val task = params.execute()
    val json = task.await() as JSONObject

    val creditCard = json.optString("CardAccountNumber")
    // Month and year fall back to -1 when the key is missing or not numeric.
    val creditCardMonth = json.optInt("CardExpirationMonth", -1)
    val creditCardYear = json.optInt("CardExpirationYear", -1)
    val creditCardBank = json.optString("BankName") ?: ""
    val subscriptionId = json.optString("SubscriptionID")
    val cardFirstName = json.optString("FirstName") ?: ""
    val cardLastName = json.optString("LastName") ?: ""

    // This check runs first, so a reply missing both fields reports No SubscriptionID.
    if (subscriptionId.isBlank()) throw CardDetailError("No SubscriptionID")
    if (creditCard.isBlank()) throw CardDetailError("No CardAccountNumber")

    return CreditCardDetails(
        creditCard,
        creditCardMonth,
        creditCardYear,
        "",
        creditCardBank,
        subscriptionId,
        cardFirstName,
        cardLastName,
    )
}
