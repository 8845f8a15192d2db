/*
 * Turns incoming FCM pushes into system notifications and forwards refreshed tokens.
 * onMessageReceived builds a Notification, taking data-payload fields first and the notification
 * block second, and drops it if there is no message text. It then hands it to handleNotification
 * on an IO coroutine and posts it on a high-importance channel, with a tap intent into
 * DeepLinkEntryActivity that carries the deeplink URI. The coroutine scope rests on a Job that
 * onDestroy cancels, so launched work stops with the service. onNewToken passes each new token to
 * AppsFlyer and to FcmTokenListener.
 */
package com.rennerel.metrodealandroid.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import messaging.NotificationIds
import app.model.Notification
import app.deal.repository.NotificationsRepository
import app.location.AppComponent
import app.main.FcmTokenListener
import com.google.android.gms.tasks.Tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var messageHandler : NotificationsRepository
    /**
     * Parent of every coroutine started in scope; cancelling it in onDestroy also cancels any
     * handleNotification call still running.
     */
    val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreate() {
        super.onCreate()
        // No Hilt code generation here: the @Inject member is filled from the app's own graph.
        AppComponent.MessagingInjector(AppComponent.of(applicationContext)).injectMembers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // Messages whose data holds the af-uinstall-tracking key are ignored entirely: nothing is
        // handled or shown.
        if(data.containsKey("af-uinstall-tracking")) return

        val notification = Notification().apply {
            message = remoteMessage.data["message"] ?: remoteMessage.notification?.body ?: ""
            title = remoteMessage.data["title"] ?: remoteMessage.notification?.title ?: ""
            image = remoteMessage.data["imageUrl"] ?: remoteMessage.notification?.imageUrl.toString()
            deeplink = remoteMessage.data["deeplink"].let {
                if (it.isNullOrEmpty()) "rennerel://" else it
            }
        }
        val message = notification.message
        // Pushes with no message text in either the data payload or the notification block stop
        // here, before any handling or display.
        if (message.isNullOrEmpty()) return

        val pendingIntent = notification.deeplink?.takeIf { !it.isNullOrEmpty() }?.let { link ->
            val intent = Intent(this, DeepLinkEntryActivity::class.java).apply {
                // Starting an activity from a Service context requires a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("URI", Uri.parse(notification.deeplink))
            }

            // From Android 12 (S) every PendingIntent must declare its mutability, so FLAG_MUTABLE
            // is added there; earlier versions get FLAG_UPDATE_CURRENT alone, which replaces the
            // extras of a matching pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code comes from the deeplink, so pushes with different links keep
                // their own extras.
                PendingIntent.getActivity(
                    this, link.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, link.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        // Runs asynchronously on the IO dispatcher; the system notification below is posted
        // without waiting for it.
        scope.launch {
            handleNotification(this@CustomFirebaseMessagingService, notification)
        }

        try {
            // Notification channels exist only from API 26 (O). Re-creating an existing channel
            // with the same ID does not reset its importance or the user's settings, so calling
            // this on every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "RenneRelNotifsChannel-01", "RenneRel", NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = R.color.colorPrimary
                    enableVibration(true)
                }
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This channel ID must match the one created above, or on O and later the notification has
        // no channel to go to.
        val style = NotificationCompat.Builder(this, "RenneRelNotifsChannel-01").apply {
            setSmallIcon(R.drawable.push_icon)
            setContentTitle(notification.title)
            setContentText(notification.message)
            // On O and later the channel importance governs; this priority only affects older
            // versions.
            priority = NotificationCompat.PRIORITY_DEFAULT
            setSound(defaultSound)
            setChannelId("RenneRelNotifsChannel-01")
            setAutoCancel(true)
            pendingIntent?.also {
                setContentIntent(it)
            }
        }

        val mManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an ID that is already shown replaces that notification instead of adding a
        // new one.
        mManager.notify(NotificationIds.getID(), style.build())
    }

    /**
     * FCM calls this when the registration token is created or rotated.
     */
    override fun onNewToken(token: String) {
        // The new token is registered with AppsFlyer for uninstall tracking.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // and is sent to the backend (AddDeviceToken) for the stored login, as a fetched token is.
        FcmTokenListener(0).onComplete(Tasks.forResult<Any>(token))
    }
}
