/*
 * Handles a failed login by signing out of Facebook and wiping every local database table in a
 * background coroutine. Only after the wipe finishes does it run LogoutCallback, built from the
 * given callback and forceLogout flag, through launchWithUiCallback.
 */
package app.remote

import app.thankyou.DatabaseManager
import app.util.launchWithUiCallback
import com.facebook.login.LoginManager
import com.rennerel.metrodealandroid.base.BaseException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal class LoginFailureHandler(
    private val callback: Function1<BaseException, Unit>,
    private val forceLogout: Boolean
) : Lambda<Unit>(1), Function1<Exception, Unit> {

    override fun invoke(it: Exception) {
        FacebookLogin()
        LoginManager.getInstance().logOut()

        val logoutCallback = LogoutCallback(callback, forceLogout)

        GlobalScope.async {
            val db = DatabaseManager.getInstance()
            db.clearAllTables()
        }.launchWithUiCallback(callback = { logoutCallback() })
    }
}
