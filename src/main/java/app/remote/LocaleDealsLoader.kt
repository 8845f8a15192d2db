/*
 * Loads locale-specific deals for the session's client when invoked with an authorization result.
 * It reads the client id from AppSession and the locale from the shared tracker. A blank locale or
 * a failure building the task goes to a LoginFailureHandler wrapping onError. Otherwise the
 * download runs in a background coroutine, with its failures forwarded through the same handler.
 */
package app.remote

import app.model.Authorization
import app.location.SharedConfig
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class LocaleDealsLoader(
    private val onError: (it: BaseException) -> Unit,
    private val refresh: Boolean
) : (authorization: Authorization, exception: BaseException) -> Unit {
    override fun invoke(authorization: Authorization, exception: BaseException) {
        // Returns silently, without calling onError, when there is no session client or client id.
        val tuple = AppSession.client ?: return
        val client = tuple.id ?: return
        val clientId = client.toInt().toLong()
        val tracker = SharedConfig.tracker
        val onError = LoginFailureHandler(onError, refresh)
        val localeSettings = tracker.locale
        if (localeSettings.isBlank()) {
            onError(IllegalStateException("Locale is not defined"))
            return
        }
        val localeDealsTask = try {
            clientId.localeDealsTask()
        } catch (ex: IllegalStateException) {
            onError(ex)
            return
        }
        GlobalScope.async { localeDealsDownload(localeDealsTask) }.launchWithUiCallback(ExceptionForwardLambda(onError))
    }
}
