package app.deleteaccount

import app.remote.NormalSignUp
import app.remote.RegistrationData
import app.remote.normalSignUp
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Stateless apart from the companion instances; each call builds a fresh value.
 */
class DefaultFactory {

    companion object {
        val mainInstance = DefaultFactory()
        val secondaryInstance = DefaultFactory()
    }

    fun a(): Long {
        return System.currentTimeMillis()
    }

    fun c(): Any {
        return mutableSetOf<Any>()
    }

    /**
     * NormalRegistration: builds the request from the form and sends it; the callback gets the
     * error, or null once the new user is stored, on the UI thread.
     */
    fun submitSignUp(model: RegistrationData, callback: (Exception?) -> Unit) {
        val params = try {
            NormalSignUp.buildNormalRegistrationParams(model)
        } catch (e: IllegalStateException) {
            callback(e)
            return
        }
        GlobalScope.async { normalSignUp(params) }.launchWithUiCallback(callback)
    }
}
