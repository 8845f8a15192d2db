/*
 * Downloads the notification list and appends it to the holder's list, returning null on success
 * or the caught exception, which is also logged to Crashlytics; a failed download adds nothing.
 */
package app.notifications

import app.remote.DownloadNotificationsCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun loadNotificationList(holder: NotificationsHolder): Exception? {
    var ex: Exception? = null
    try {
        val notifications = holder.notifications
        val deferred = GlobalScope.async { DownloadNotificationsCoroutine.downloadNotificationsList() }
        notifications.addAll(deferred.await() as Collection<Any>)
    } catch (e: Exception) {
        ex = e
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    return ex
}
