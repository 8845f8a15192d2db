/*
 * Sends a ForgotPassword request for the receiver email and turns the server's answer into either
 * true or a thrown BaseException.
 */
package app.remote

import app.auth.ApiClientFactory
import app.util.getFirstOrNull
import com.rennerel.metrodealandroid.base.BaseException
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

suspend fun String.forgotPassword(): Boolean {
    val requestService = ApiClientFactory.createApiService()
    val timeStamp = Calendar.getInstance().time.time

    val params = mapOf(
        Pair("TypeOfRequest", "ForgotPassword"),
        Pair("TimeStamp", "${timeStamp}"),
        Pair("Email", this),
        Pair("Token", Calculator.generateToken("${timeStamp}")),
    )

    val jsonResponse = requestService.sendRequest(params).string()

    try {
        val responseJson = JSONObject(jsonResponse)

        // Any ResponseStatus other than 1 fails, using the first ErrorMessages entry as the
        // exception text. Malformed JSON or missing fields become the generic BaseException below
        // instead.
        if (responseJson.getInt("ResponseStatus") != 1) {
            // Error
            val errorMessages = responseJson.getJSONArray("ErrorMessages")
            val errorMessage = errorMessages.getFirstOrNull() as String

            throw BaseException(errorMessage)
        }
    } catch (_: JSONException) {
        throw BaseException("Server error. Try again Later")
    }

    return true
}
