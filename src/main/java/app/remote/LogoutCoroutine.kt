/*
 * Sends a logout request with the given parameters and passes the parsed JSON reply to
 * LogoutResponseHandler; a null result means success.
 */
package app.remote

import app.auth.ApiClientFactory
import logging.Logger2
import app.thankyou.LogoutResponseHandler
import com.rennerel.metrodealandroid.base.LogoutError
import org.json.JSONObject

class LogoutCoroutine(private val params: Map<String, String>) {

    suspend operator fun invoke(): LogoutError? {
        val apiService = ApiClientFactory.createApiService()
        return try {
            val response = apiService.logout(params)
            val jsonObject = JSONObject(response.string())
            LogoutResponseHandler.handle(jsonObject = jsonObject)
            null
        } catch (e: Exception) {
            Logger2.instance().log(e)
            LogoutError(e.message ?: "Can't access server")
        }
    }
}
