/*
 * Submits a map of parameters with submitSellWithUs, then passes the response to the helper's
 * checkResponseStatus. Errors in either step come back as return values rather than being thrown,
 * so callers must inspect the result.
 */
package app.remote

import app.remote.ApiRequestHelper
import app.auth.ApiClientFactory
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.LoginError
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException
import logging.Logger2

class SubmitSellWithUsJob(
    private val params: Map<String, String>,
    private val task: ApiRequestHelper,
) {
    suspend fun execute(): Any? {
        val api = ApiClientFactory.createApiService()

        // Unknown host maps to LoginError and connect failures to NoNetwork. Other BaseExceptions
        // are returned as they are, and any remaining Exception is returned without logging.
        val response = try {
            api.submitSellWithUs(params)
        } catch (e: UnknownHostException) {
            Logger2.getInstance().logException(e)
            return LoginError(e.message ?: "Can't access server")
        } catch (e: ConnectException) {
            Logger2.getInstance().logException(e)
            return NoNetwork("Can't access server")
        } catch (e: BaseException) {
            Logger2.getInstance().logException(e)
            return e
        } catch (e: Exception) {
            return e
        }

        // The status check uses the same error mapping as the request.
        try {
            task.checkResponseStatus(response)
        } catch (e: UnknownHostException) {
            Logger2.getInstance().logException(e)
            return LoginError(e.message ?: "Can't access server")
        } catch (e: ConnectException) {
            Logger2.getInstance().logException(e)
            return NoNetwork("Can't access server")
        } catch (e: BaseException) {
            Logger2.getInstance().logException(e)
            return e
        } catch (e: Exception) {
            return e
        }

        // Null signals that both the request and the status check completed without an exception.
        return null
    }
}
