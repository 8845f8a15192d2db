/*
 * Turns an error callback into a session callback that reports no session and a new "logout"
 * BaseException, ignoring the incoming error.
 */
package app.remote

import app.model.Authorization
import com.rennerel.metrodealandroid.base.BaseException

class LogoutCallback2(
    private val callback: (session: Authorization?, error: BaseException?) -> Unit,
) : (BaseException?) -> Unit {
    override fun invoke(p1: BaseException?) {
        callback(null, BaseException("logout"))
    }
}
