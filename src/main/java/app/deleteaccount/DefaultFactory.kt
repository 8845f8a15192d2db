package app.deleteaccount

import app.remote.NormalSignUp
import app.remote.RegistrationData
import app.remote.normalSignUp
import app.thankyou.e2_2
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.thankyou.g2_2
import f7.b_2
import t7.ba_2
import uc.m_2

/**
 * Stateless apart from the companion instances; each call builds a fresh value.
 */
class DefaultFactory : e2_2, b_2, m_2 {

    companion object {
        val mainInstance = DefaultFactory()
        val secondaryInstance = DefaultFactory()
    }

    override fun a(): Long {
        return System.currentTimeMillis()
    }

    override fun c(): Any {
        return mutableSetOf<Any>()
    }

    override fun zza(): Any? {
        // reading the list makes sure its holder class is initialised
        val list = g2_2.a
        return ba_2.o.zza().a()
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
