/*
 * Sends the PostApi headers map to the authorize endpoint through the Basic-credential service and
 * returns the parsed JSON without a status check. Failures are logged and rethrown as app
 * exceptions.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.ResponseError
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject

suspend fun PostApi.auth(): JSONObject {
    val tmpApi = ApiClientFactory.createBasicAuthApiService()

    Logger2.getInstance().log("Initiated Auth Login")

    // JSONException is caught first because it is itself an Exception. Parse errors become
    // ResponseError; everything else becomes BaseException.
    try {
        val body =
            tmpApi.authorize(
                body = headers,
                responseType = "code",
                clientId = "YOUR_CLIENT_ID",
                state = "xyz"
            )
        val jsonObject = parseResponseBody(body)
        return jsonObject
    } catch (e: JSONException) {
        Logger2.getInstance().logError(e)
        throw ResponseError(e.message.orEmpty())
    } catch (e: Exception) {
        Logger2.getInstance().logError(e)
        throw BaseException(e.message.orEmpty())
    } catch (e: Throwable) {
        Logger2.getInstance().logError(e)
        throw BaseException(e.message.orEmpty())
    }
}
