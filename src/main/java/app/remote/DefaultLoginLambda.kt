/*
 * Login callback that branches on a customer flag: customers go through the default-user login,
 * where any failure reports a logout error, while others fetch an authorization with fixed string
 * arguments.
 */
package app.remote

import app.model.Authorization
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.util.launchWithUiCallback

class DefaultLoginLambda(private val callback: (Authorization?, BaseException?) -> Unit) :
    Function2<Boolean, Exception?, Unit> {
    override fun invoke(isMetroCustomer: Boolean, authorization: Exception?) {
        if (isMetroCustomer) {
            DefaultUserLogin.loginWithDefaultUser(LogoutOnFailureLambda(callback), true)
        } else {
            val handler = SessionResultHandler(callback, false)
            val authorizationFetch = AuthorizationFetch("md_default_user", "md_default_pass", null)
            // GlobalScope ties the fetch to no caller's lifetime; its result goes through
            // PairResultCallback into SessionResultHandler.
            val deferred = GlobalScope.async { authorizationFetch(this) }
            deferred.launchWithUiCallback(PairResultCallback(handler))
        }
    }
}
