package app.refresh

import app.model.CurrentLogin
import com.rennerel.metrodealandroid.base.BaseException

/**
 * Tells the handler whether a customer is signed in (true: sign in again as the default user,
 * which logs the customer out; false: fetch a fresh default-user session), with the error that
 * ended the refresh.
 */
class TokenRefreshCallback(
    private val handler: (Boolean, Exception) -> Unit
) : (Pair<CurrentLogin?, IllegalStateException?>) -> Unit {
    override fun invoke(result: Pair<CurrentLogin?, IllegalStateException?>) {
        // When the task gives no error the handler still gets one, so it always has an exception
        // to report.
        handler(result.first != null, result.second ?: BaseException("Refresh token has expired"))
    }
}
