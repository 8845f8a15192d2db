/*
 * Drives the account view: start() fills it from the stored session or switches it to the
 * logged-out layout, stop() reloads the user's data in the background and re-runs start() on
 * success, and logout() signs the user out behind a progress dialog. It must be constructed while
 * the view is attached to an activity, since init builds the repository from the host activity and
 * then registers itself with setPresenter. The async callbacks touch the view only while
 * isActive() returns true.
 */
package app.account

import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.callback.MultiCallback
import app.config.AppConfig
import app.location.SharedConfig
import app.remote.DefaultUserLogin
import app.model.CurrentLoginViewModel
import app.thankyou.AppSession
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import coroutines.CoroutineLauncher
import com.rennerel.metrodealandroid.base.BaseException

class AccountPresenterImpl(val view: MenuView) : MenuPresenter {
    val repository: AccountRepository
    override fun start() {
        // With no login, show the logged-out layout and return before the view model is touched.
        if (AppSession.currentLogin == null) {
            view.refreshView()
            view.hideLoading3()
            return
        }
        val viewModel: CurrentLoginViewModel =
            ViewModelProvider(view.getHostActivity()).get(CurrentLoginViewModel::class.java)
        // The observer is tied to the fragment's lifecycle, so it stops receiving updates once the
        // fragment is destroyed. Each call to start() replaces the fragment's earlier observer.
        viewModel.logins.removeObservers(view.menuFragment)
        viewModel.logins.observe(view.menuFragment, MultiCallback(22, this))
        val session: SharedConfig = AppConfig.session
        view.showError(session.avatarUrl)
        // Missing keys fall back to 0 credits, a hidden badge and an empty savings amount; a null
        // string also becomes empty.
        view.setCredits(session.prefs.getLong("METRO_CREDITS", 0L))
        view.setBadgeCount(session.prefs.getInt("FAVORITES_COUNT", 0))
        view.showMessage4(session.prefs.getString("YOU_SAVED", "") ?: "")
    }

    override val isLoggedIn: Boolean
        get() = AppSession.currentLogin != null

    override fun logout() {
        // Shows the logging-out dialog; the callback below dismisses it through showLoading3 when
        // the view is still active.
        view.hideKeyboard()
        val callback: (BaseException?) -> Unit = { error ->
            if (view.isActive()) {
                view.showLoading3()
                if (error == null) {
                    EventTracker.resetIdentity(view.getViewContext())
                } else {
                    error.printStackTrace()
                    view.showError(error)
                }
            }
        }
        // LogoutAction runs the Google sign-out on success before handing the result to the
        // callback above.
        DefaultUserLogin.loginWithDefaultUser(
            LogoutAction(repository, callback),
            false
        )
    }

    override fun stop() {
        val id = AppSession.currentLogin
        // Only a logged-in user with a user ID triggers a refresh; otherwise nothing is shown or
        // launched.
        if (id != null) {
            val userId = id.userId
            if (userId != null) {
                userId.toInt()
                // Starts the spinner; the callback stops it with showContent before handling the
                // result.
                view.hideEmpty()
                val callback: (Exception?) -> Unit = { error ->
                    if (view.isActive()) {
                        view.showContent()
                        if (error == null) {
                            // On success start() runs again, re-reading the stored session values
                            // into the view.
                            start()
                        } else {
                            error.printStackTrace()
                            view.showError(error.toBaseException())
                        }
                    }
                }
                launchWithUiCallback(
                    CoroutineLauncher.launch(GlobalScope, null, RefreshUserInfoJob(null), 3),
                    ExceptionCallback(callback)
                )
            }
        }
    }

    init {
        // The repository is assigned before setPresenter, so the view never receives a presenter
        // whose repository is unset.
        repository = AccountRepository(view.getHostActivity())
        view.setPresenter(this)
    }

    /** Shows the stored account values (what start() shows). */
    override fun load() = start()

    /** Reloads the user's details, credits and favourites from the server (what stop() does). */
    override fun refresh() = stop()
}
