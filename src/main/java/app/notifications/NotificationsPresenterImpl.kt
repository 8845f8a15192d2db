/*
 * Presenter for the notification list: the items live in a holder that the background load fills
 * and the screen reads through notifications.
 */
package app.notifications

import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

class NotificationsPresenterImpl(private val view: NotificationsView) : NotificationsPresenter {

    private val holder = NotificationsHolder()

    /** The loaded notifications, for the screen's list. */
    val notifications: List<Any> get() = holder.notifications

    init {
        view.showData(this)
    }

    override fun loadNotifications() {
        // The loader appends, so clearing first keeps a repeated call from duplicating items; the
        // list is redrawn empty at once.
        holder.notifications.clear()
        view.showNotifications()
        view.hideEmpty()

        // On failure the error is logged and content shown, but nothing is reported to the user.
        val onPostExecute: (Exception?) -> Unit = { it ->
            val ex = it
            if (view.isActive()) {
                if (ex == null) {
                    view.showNotifications()
                    view.showContent()
                } else {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    view.showContent()
                }
            }
        }

        launchWithUiCallback(GlobalScope.async { loadNotificationList(holder) }) {
            onPostExecute(it)
        }
    }

}
