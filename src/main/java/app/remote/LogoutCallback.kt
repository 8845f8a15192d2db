/*
 * When invoked, this first tracks a message through SharedConfig.tracker, which is empty unless
 * the logout came from inactivity. It then hands BaseException("logout") to the handler.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import app.location.SharedConfig

internal class LogoutCallback(
    private val onLogout: (exception: BaseException) -> Unit,
    private val isInactivityLogout: Boolean
) : () -> Unit {
    override fun invoke() {
        val logoutMessage =
            if (isInactivityLogout) "You have been logged out due to inactivity." else ""

        SharedConfig.tracker.track(logoutMessage)
        onLogout(BaseException("logout"))
    }
}
