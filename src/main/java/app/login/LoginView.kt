package app.login

import app.base.BaseView

interface LoginView : BaseView<LoginPresenter> {
    /**
     * Returns the activity that the Google and Facebook sign-ins start from.
     */
    fun createAlertDialog(): androidx.appcompat.app.AppCompatActivity
    fun showProgress()
    fun hideProgress()
}
