/*
 * Sends an account-deletion request and returns true when the server's ResponseStatus is 1.
 * Otherwise it throws a BaseException with the server's first error message, or a generic message
 * when the reply can't be read.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import app.auth.ApiClientFactory
import app.util.firstValue
import app.util.md5Hex
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

// Sends the account deletion request; returns true when the server accepts it
class AccountDeleteRequest{
    suspend fun run(): Any {
        val basicApi = ApiClientFactory.createApiService()
        val timeStamp = Calendar.getInstance().time.time
        // The token is the MD5 hex of the same millisecond timestamp sent as TimeStamp, plus a
        // fixed suffix, so both fields must come from one reading.
        val token = (timeStamp.toString() + "YOUR_TOKEN_SALT").md5Hex()
        val res = basicApi.updateUserCart(
            mapOf(
                "TypeOfRequest" to "AccountDeletion",
                "TimeStamp" to timeStamp.toString(),
                "Token" to token
            )
        ).string()
        try {
            val json = JSONObject(res)
            if (json.getInt("ResponseStatus") != 1) throw BaseException(
                json.getJSONArray("ErrorMessages").firstValue() as String
            )
        } catch (e: JSONException) {
            // Reached when the body isn't JSON or lacks the expected keys; the BaseException
            // thrown above is not a JSONException and passes through unchanged.
            throw BaseException("Server error. Try again Later")
        }
        return true
    }
}
