package app.remote

import app.auth.ApiClientFactory
import com.rennerel.metrodealandroid.base.LoginError
import app.location.SharedConfig
import retrofit2.await
import logging.Logger2

/**
 * Performs a login to the server.
 *
 * Returns null if login is successful,
 * otherwise returns a LoginError with an error message.
 */
internal suspend fun normalLogin(params: Map<String, String>): LoginError? {
    val service = ApiClientFactory.createApiService()
    return try {
        // Any exception from the token call, parsing or storing lands in the catch block, so a
        // partial failure can leave the cached user replaced.
        val result = service.getToken(params).await()
        val (user, token) = LoginTask.parseFacebookLoginResponse(result)
        LoginTask.replaceCachedUser(user)
        SharedConfig.tracker.store(token)

        null
    } catch (e: Exception) {
        Logger2.getInstance().logException(e)
        // Falls back to a fixed message when the exception carries none.
        e.message?.let { LoginError(it) } ?: LoginError("Can't access server")
    }
}
