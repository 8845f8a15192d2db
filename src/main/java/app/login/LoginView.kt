package app.login

import app.base.BaseView

interface LoginView : BaseView<LoginPresenter> {
    /** Sign-in screens are activities, so their context is never null. */
    override fun getContext(): android.content.Context
    /**
     * Returns the activity that the Google and Facebook sign-ins start from.
     */
    fun createAlertDialog(): androidx.appcompat.app.AppCompatActivity
    fun showProgress()
    fun hideProgress()
}
