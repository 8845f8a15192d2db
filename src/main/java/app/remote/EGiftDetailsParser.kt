/*
 * Builds the headers for an e-gift details request and turns the response into a `GiftDetail`. The
 * params keep insertion order, and the token is computed from the current millisecond timestamp.
 */
package app.remote

import app.model.GiftDetail
import org.json.JSONObject
import java.util.Calendar

object EGiftDetailsParser {
    fun buildEGiftDetailsParams(digest: String): LinkedHashMap<String, String> {
        val date = Calendar.getInstance().time
        val timeStamp = date.time
        val token = calculateToken("$timeStamp", "YOUR_TOKEN_SECRET")
        return linkedMapOf(
                "TypeOfRequest" to "EGiftsDetails",
                "TimeStamp" to "$timeStamp",
                "Token" to token,
                "Digest" to digest
        )
    }

    fun parseEGiftDetails(json: JSONObject): GiftDetail? {
        val details = json.optJSONObject("details") ?: return null
        // A missing or unreadable id gives -1, and the check below then throws
        // `IllegalStateException`. A missing "details" object returns null instead.
        val id = details.optLong("id", -1)

        if (id == -1L) {
            error("Gift ID is not defined")
        }

        return GiftDetail(id).apply {
            email = details.optString("email_address")
            template = details.optString("template")
            amount = details.optDouble("amount", 0.0)
            // Unlike the other fields, this one uses `getString`, so an absent "details" field
            // throws a `JSONException` rather than defaulting to empty.
            this.details = details.getString("details")
            createdAt = details.optString("created_at")
            title = details.optString("title")
            description = details.optString("description")
            deliveryDate = details.optString("delivery_date")
            delivered = details.optInt("delivered", 0)
        }
    }
}
