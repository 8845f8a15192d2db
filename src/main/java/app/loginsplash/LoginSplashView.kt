package app.loginsplash

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseView

interface LoginSplashView : BaseView<LoginSplashPresenter> {

    /**
     * Called after a successful login or sign-up, or after a country has been chosen.
     */
    fun openNextScreen()

    val activity: AppCompatActivity

}
