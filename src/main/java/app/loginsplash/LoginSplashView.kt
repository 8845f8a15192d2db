package app.loginsplash

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseView

interface LoginSplashView : BaseView<LoginSplashPresenter> {
    /** Sign-in screens are activities, so their context is never null. */
    override fun getContext(): android.content.Context

    /**
     * Called after a successful login or sign-up, or after a country has been chosen.
     */
    fun openNextScreen()

    val activity: AppCompatActivity

}
