package app.remote

import app.thankyou.AppSession
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope as CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.model.CurrentLogin
import util.withUiCallback

class LoginTokenHandler(
    private val token: String,
    private val callback: (success: Boolean, ex: BaseException?) -> Unit
) : (Pair<CurrentLogin?, Exception?>) -> Unit {
    override fun invoke(it: Pair<CurrentLogin?, Exception?>) {
        // Any error from the login lookup ends here without calling callback, as does a null
        // login.
        if (it.second != null) return
        val login = it.first
        if (login != null) {
            // The session login is set before the device token is sent.
            AppSession.currentLogin = login
            CoroutineLauncher.launch(Dispatchers.Main, block = SendDeviceTokenCoroutine(token)) withUiCallback ResultCallbackAdapter(
                    callback)
        }
    }
}
