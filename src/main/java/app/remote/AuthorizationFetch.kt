/*
 * Signs a user in against the backend and returns either an authorization or an error in a pair.
 * AuthorizationFetch holds the credentials and, when invoked with a scope, runs getAuthorization,
 * which builds the headers, awaits the response, parses it and maps each caught failure to the
 * error slot.
 */
package app.remote

import app.auth.PostApi
import app.model.Authorization
import app.model.Authorization.AuthorizationParser
import app.util.md5Hex
import app.util.sha256Hex
import app.util.toBaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import com.rennerel.metrodealandroid.base.ResponseError
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.net.UnknownHostException

private suspend fun CoroutineScope.getAuthorization(username: String, password: String): Pair<Authorization?, Exception?> {
    return try {
        val postApi = PostApi()
        // The password is sent as its MD5 hex, one space, then its SHA-256 hex; the plain password
        // is never put in the headers.
        val dbPassword = password.md5Hex() + " " + password.sha256Hex()
        postApi.headers = (mapOf(
                "username" to username,
                "password" to dbPassword))
        val result = postApi.loadInitialData().await()
        val data = AuthorizationParser.fromJson(result)
        Pair(data, null)
    } catch (e: IllegalStateException) {
        Pair(null, e)
    } catch (e: NoItemFoundLocally) {
        Pair(null, e)
    } catch (e: ResponseError) {
        Pair(null, e)
    } catch (e: BaseException) {
        Pair(null, e.toBaseException())
    } catch (e: HttpException) {
        Pair(null, e.toBaseException())
    } catch (e: UnknownHostException) {
        Pair(null, e.toBaseException())
    } catch (e: Exception) {
        // Only failures that reach this general clause are reported to Crashlytics before being
        // returned.
        FirebaseCrashlytics.getInstance().recordException(e)
        Pair(null, e.toBaseException())
    } catch (throwable: Throwable) {
        Pair(null, BaseException(throwable.message ?: "Error connecting to server. Please try again."))
    }
}

/**
 * Signs in with a username and password (the default user's, for a guest session) and answers the
 * authorization or the error. The third argument is not used.
 */
class AuthorizationFetch(
    private val username: String,
    private val password: String,
    private val unused: Any? = null
) : suspend (CoroutineScope) -> Pair<Authorization?, Exception?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Authorization?, Exception?> =
        scope.getAuthorization(username, password)
}
