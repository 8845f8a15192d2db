/*
 * Builds the ordered request map for a menu upload, signed with a token derived from the current
 * time in milliseconds.
 */
package app.remote

import java.util.Calendar

object MenuUploadParams {
    fun buildUploadMenuParams(supplierID: String): LinkedHashMap<String, String> {
        val timestamp = Calendar.getInstance().time.time
        // One timestamp string feeds both the token and the TimeStamp entry.
        val token = TokenHasher.generateToken(timestamp.toString(), "timeStamp", timestamp.toString(), "TOKEN_SALT")
        return linkedMapOf(
            "MerchantID" to supplierID,
            "TypeOfRequest" to "UploadMenu",
            "TimeStamp" to timestamp.toString(),
            "Token" to token
        )
    }
}
