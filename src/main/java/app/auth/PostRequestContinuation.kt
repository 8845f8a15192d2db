/*
 * Sends the PostApi headers map through the generic post endpoint with the token-bearing service.
 * It returns the parsed reply once checkResponseStatus accepts it.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.ResponseError
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject

suspend fun PostApi.post(): JSONObject {
    val apiMake = ApiClientFactory.createApiService()
    Logger2.getInstance().log("Initiated Request: ${headers["TypeOfRequest"]}")

    val jsonObject = try {
        val body =
            apiMake.post(headers)
        parseResponseBody(body)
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

    // Runs outside the try block, so anything it throws reaches the caller unwrapped rather than
    // as BaseException.
    checkResponseStatus(jsonObject)

    return jsonObject
}
