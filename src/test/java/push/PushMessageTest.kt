/*
 * Feeds data-only RemoteMessage maps straight into the app's messaging service and reads what the
 * platform's NotificationManager holds afterwards through Robolectric shadows. A complete message
 * must post exactly one notification, and tapping it must open the deep-link entry screen.
 * Messages marked for uninstall tracking, or without a "message" text, must post nothing.
 */
package push

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.rennerel.metrodealandroid.data.CustomFirebaseMessagingService
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule

/** Push messages through the app's messaging service, as the manifest declares it. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so the system service is looked up again on each use instead of being held across
     * tests.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun aMessageWithADeeplinkPostsANotificationThatOpensTheRouter() {
        // setupService creates the service and runs its onCreate before any message is delivered.
        val service = Robolectric.setupService(CustomFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Flash sale", "message" to "Half off today", "deeplink" to "rennerel://deal/101")))

        // single() fails on zero notifications as well as on more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Flash sale", shadowOf(posted).contentTitle)
        assertEquals("Half off today", shadowOf(posted).contentText)
        // The saved Intent inside the content PendingIntent is what a tap would start. The
        // "deeplink" value reaches it as a parsed Uri under "URI".
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(DeepLinkEntryActivity::class.java.name, opened.component!!.className)
        assertEquals("rennerel://deal/101", opened.getParcelableExtra<android.net.Uri>("URI").toString())
    }

    @Test
    fun uninstallTrackingAndEmptyMessagesShowNothing() {
        val service = Robolectric.setupService(CustomFirebaseMessagingService::class.java)
        // The tracking key is used as it stands; a message carrying it posts nothing, even though
        // it also has text.
        service.onMessageReceived(RemoteMessage(mapOf("af-uinstall-tracking" to "true", "message" to "ping")))
        service.onMessageReceived(RemoteMessage(mapOf("title" to "No text")))

        // Neither call may leave a notification, so one empty list covers both cases.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
