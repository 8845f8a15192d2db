package app.login

import app.base.BaseView

interface LoginView : BaseView<LoginPresenter> {
    /**
     * Returns the dialog without showing it; the caller decides when to display it.
     */
    fun createAlertDialog(): androidx.appcompat.app.c_2
    fun showProgress()
    fun hideProgress()
}
