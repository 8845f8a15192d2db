/*
 * OkHttp calls authenticate after an authentication challenge: returning null gives up and
 * returning a request retries. Only Bearer requests are handled. A stale token is swapped for the
 * stored one. Otherwise one synchronized refresh runs through PostApi.refreshAuthToken, and known
 * refresh errors start default-user recovery instead of a retry.
 */
package app.auth

import app.location.SharedConfig
import app.refresh.TokenRefreshCallback
import app.refresh.TokenRefreshTask
import app.remote.DefaultUserLogin
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import com.rennerel.metrodealandroid.base.ResponseError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import java.net.UnknownHostException

object TokenAuthenticator : Authenticator {
    /**
     * Set when a refresh starts and cleared only in the final branch of authenticate; while it is
     * true, every challenge is declined at once.
     */
    var refreshing = false

    override fun authenticate(route: Route?, response: Response): Request? {
        if (refreshing) return null
        if (response.request.header("Authorization")?.startsWith("Bearer ") != true) return null
        // If another refresh has already stored a newer token, the request is retried with that
        // token without refreshing again.
        if (response.request.header("Authorization") != "Bearer ${SharedConfig.tracker.getAccessToken()}")
            return response.request.newBuilder().header("Authorization", "Bearer ${SharedConfig.tracker.getAccessToken()}").build()
        val req = response.request
        // An absent header means 0; a non-numeric value throws NumberFormatException.
        val retryCount = req.header("xMDRetryCount")?.toInt() ?: 0
        // Locking on the object serialises refreshes. A first 401 has count 0 and triggers a
        // refresh; its retry carries xMDRetryCount 1, so a second 401 on it gets null.
        return synchronized(this) {
            // Only one refresh attempt per request
            if (retryCount + 1 > 1) null
            else {
                refreshing = true
                val result = try {
                    PostApi().apply {
                        // The refresh token comes from the prefs key RefreshToken and is empty
                        // when unset.
                        headers = mapOf("grant_type" to "refresh_token", "refresh_token" to (SharedConfig.tracker.prefs.getString("RefreshToken", "") ?: ""))
                    }.refreshAuthToken()
                } catch (err: IllegalStateException) {
                    Triple(null, null, err.toBaseException())
                } catch (err: NoItemFoundLocally) {
                    Triple(null, null, err.toBaseException())
                } catch (err: ResponseError) {
                    Triple(null, null, err.toBaseException())
                } catch (err: HttpException) {
                    Triple(null, null, err.toBaseException())
                } catch (err: UnknownHostException) {
                    Triple(null, null, err.toBaseException())
                } catch (err: Throwable) {
                    Triple(null, null, BaseException(err.message ?: "Error connecting to server. Please try again."))
                }

                val dataResult = result.first
                val errorDataResult = result.second?.errorDescription

                // Each matched error description starts recovery asynchronously and returns null,
                // so the original failed response goes back to the caller.
                if (errorDataResult?.contains("Refresh token has expired") == true) {
                    GlobalScope.async(block = TokenRefreshTask()).launchWithUiCallback(TokenRefreshCallback(DefaultLoginHandler))
                    null
                } else if (errorDataResult?.contains("Invalid refresh token") == true) {
                    DefaultUserLogin.loginWithDefaultUser(SilentRefreshErrorHandler, true)
                    null
                } else if (errorDataResult?.contains("Please make sure your authorization is valid") == true) {
                    GlobalScope.async(block = TokenRefreshTask()).launchWithUiCallback(TokenRefreshCallback(DefaultLoginFallbackHandler))
                    null
                } else {
                    // Any other outcome lands here, including a missing AuthError; without new
                    // data the request is not retried.
                    if (dataResult != null) SharedConfig.tracker.saveTokens(dataResult)
                    refreshing = false
                    if (dataResult != null) {
                        // A null accessToken returns null from the synchronized block instead of
                        // building a retry.
                        req.newBuilder()
                            .header("Authorization", "Bearer ${dataResult.accessToken ?: return@synchronized null}")
                            .header("xMDRetryCount", "${retryCount + 1}")
                            .build()
                    } else null
                }
            }
        }
    }
}
