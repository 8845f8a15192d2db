/*
 * View contract the account menu presenter drives: refreshing, credits, badge, loading, messages,
 * keyboard, and access to the host fragment and activity.
 */
package app.account

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseView

interface MenuView : BaseView<MenuPresenter> {

    fun refreshView()
    fun setCredits(credits: Long)
    fun setBadgeCount(count: Int)
    fun hideLoading3()
    fun showLoading3()
    fun showMessage4(message: String)
    fun showSuccess(success: String)
    fun showError(error: String)
    val menuFragment: AccountFragment
    fun getHostActivity(): AppCompatActivity
    fun hideKeyboard()
}
