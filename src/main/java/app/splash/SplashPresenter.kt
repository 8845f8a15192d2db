package app.splash

import android.content.Intent
import app.base.BaseActivity
import app.base.Controllable
import app.remote.checkUserLogin
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.splashscreen.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The normal start, when no deep link came with the launch: it registers itself on the splash
 * screen when built, and start() reads the stored login, then opens the main screen for a signed-in
 * user and the sign-in choice otherwise, closing the splash screen.
 */
class SplashPresenter(val activity: SplashActivity) : Controllable {

    init {
        // Registering in init means the activity holds this presenter as soon as the presenter is
        // built.
        activity.presenter = this
    }

    override fun start() {
        // The stored login is read on the IO dispatcher, and its result is handled in the UI
        // callback.
        GlobalScope.async(Dispatchers.IO) { checkUserLogin() }.launchWithUiCallback { result ->
            if (BaseActivity.isActivityAlive(activity)) {
                // This is set before the next screen starts, so that screen can read the signed-in
                // user.
                AppSession.currentLogin = result.first
                val next = if (result.first != null) MainActivity::class.java else LoginSplashActivity::class.java
                activity.startActivity(Intent(activity, next))
                activity.finish()
            }
        }
    }

    override fun stop() {
    }
}
