/*
 * Asks PostApi for a new auth token and returns whatever refreshAuthToken returns. The request
 * headers carry grant_type refresh_token and the RefreshToken stored in the tracker's shared
 * preferences. Any failure becomes a Triple with two nulls and a BaseException third. Only the
 * generic Exception branch logs before mapping.
 */
package app.remote

import app.auth.PostApi
import app.location.SharedConfig
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import com.rennerel.metrodealandroid.base.ResponseError
import logging.Logger2
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Requests a new authorization with the stored refresh token.
 * On failure the third element of the result holds the error.
 */
suspend fun refreshAuthorization() = try {
    PostApi().apply {
        headers(mapOf(
            "grant_type" to "refresh_token",
            "refresh_token" to SharedConfig.tracker.sharedPreferences.getString("RefreshToken", "").orEmpty()
        ))
    }.refreshAuthToken()
} catch (e: IllegalStateException) {
    Triple(null, null, toBaseException(e))
} catch (e: NoItemFoundLocally) {
    Triple(null, null, toBaseException(e))
} catch (e: ResponseError) {
    Triple(null, null, toBaseException(e))
} catch (e: BaseException) {
    Triple(null, null, toBaseException(e))
} catch (e: HttpException) {
    Triple(null, null, toBaseException(e))
} catch (e: UnknownHostException) {
    Triple(null, null, toBaseException(e))
} catch (e: Exception) {
    Logger2.getInstance().log(e)
    Triple(null, null, toBaseException(e))
} catch (e: Throwable) {
    // Throwables that are not Exceptions skip toBaseException and get a BaseException built from
    // their message, or a fixed connection-error text.
    Triple(null, null, BaseException(e.message ?: "Error connecting to server. Please try again."))
}
