/*
 * Sends the edited profile parameters to the API and, on success, replaces the stored account with
 * the given user. Failures are logged and returned as a value rather than thrown.
 */
package app.remote

import app.auth.ApiClientFactory
import app.model.CurrentLogin
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.LoginError
import com.rennerel.metrodealandroid.base.NoNetwork
import java.net.ConnectException
import java.net.UnknownHostException
import logging.Logger2

class SaveEditedUserTask(
    private val params: Map<String, String>,
    val user: CurrentLogin
) {
    /**
     * Returns null on success, otherwise the mapped or caught exception.
     */
    suspend fun saveUserEdits(): Exception? {
        val apiService = ApiClientFactory.createApiService()
        return try {
            val res = apiService.updateProfile(params)
            AccountStore.checkResponseStatus(res)
            // Reached only if checkResponseStatus did not throw, so the stored account changes
            // only after the server accepts the update.
            AccountStore.replaceStoredAccount(user)
            null
        } catch (ex: UnknownHostException) {
            Logger2.getInstance().recordException(ex)
            // Falls back to a fixed text when the exception has no message.
            LoginError(ex.message ?: "Can't access server")
        } catch (e: ConnectException) {
            Logger2.getInstance().recordException(e)
            NoNetwork("Can't access server")
        } catch (e: BaseException) {
            Logger2.getInstance().recordException(e)
            e
        } catch (e: Exception) {
            Logger2.getInstance().recordException(e)
            e
        }
    }
}
