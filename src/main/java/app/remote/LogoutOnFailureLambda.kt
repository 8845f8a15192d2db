/*
 * Ignores the incoming exception and always reports a null authorization with a new BaseException
 * to the wrapped callback.
 */
package app.remote

import app.model.Authorization
import com.rennerel.metrodealandroid.base.BaseException

class LogoutOnFailureLambda(private val callback: (Authorization?, BaseException?) -> Unit) :
    Function1<BaseException?, Unit> {
    override fun invoke(p1: BaseException?) { callback(null, BaseException("logout")) }
}
