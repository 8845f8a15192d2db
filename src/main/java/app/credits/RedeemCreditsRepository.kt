package app.credits

import app.model.GiftDetail
import app.remote.TokenHasher
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONObject
import java.util.Calendar

/**
 * The redeem-code request: a valid code adds its credits to the signed-in customer once. The
 * result is read as a GiftDetail whose code is the backend's message and whose transactionID is
 * the redeemed code (what the redeem page shows as notice and subtitle).
 */
object RedeemCreditsRepository {
    fun buildParams(code: String): Map<String, String> {
        // The timestamp is epoch milliseconds as text. The same value goes into the token, so both
        // must come from this one read.
        val timeStamp = Calendar.getInstance().time.time.toString()
        return linkedMapOf(
            "TypeOfRequest" to "RedeemCredits",
            "TimeStamp" to timeStamp,
            "Token" to TokenHasher.generateToken(timeStamp, "timeStamp", timeStamp, "YOUR_TOKEN_SECRET"),
            "RedeemCode" to code.trim()
        )
    }

    /** A refused code (ResponseStatus 0) throws with the backend's first message. */
    fun validate(response: JSONObject) {
        // A missing ResponseStatus counts as 0, so any response without status 1 is refused.
        if (response.optInt("ResponseStatus", 0) != 1) {
            // With no messages, the fixed fallback text is used.
            throw BaseException(response.optJSONArray("ErrorMessages")?.optString(0) ?: "The code could not be redeemed.")
        }
    }

    /**
     * A missing CreditsAdded gives 0, and a missing Message or RedeemCode gives an empty string.
     */
    fun parseResult(response: JSONObject): GiftDetail = GiftDetail(response.optLong("CreditsAdded", 0L)).apply {
        code = response.optString("Message")
        transactionID = response.optString("RedeemCode")
    }
}
