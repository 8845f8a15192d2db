package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import app.model.Authorization

/** Adapt a per-call `onFinished` Kotlin lambda to a logout completion callback; always reports a "logout" error. */
class LogoutCallbackWrapper(private val callback: (Authorization?, BaseException?) -> Unit) : (BaseException?) -> Unit {
    override fun invoke(exp: BaseException?) {
        // The incoming exp is ignored, and the callback always gets a null authorization with a
        // "logout" error.
        callback(null, BaseException("logout"))
    }
}
