/*
 * Covers two notification paths. The first is the notifications screen listing the server's
 * messages. The second is a push message: the messaging service stores it, the home bell lists it,
 * and a tap on it passes its deep link to DeepLinkEntryActivity. textView and tap send real touch
 * events through the list, so the click lands on whichever view the list's layout puts under the
 * finger.
 */
package profile

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.thankyou.DatabaseManager
import com.google.firebase.messaging.RemoteMessage
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.data.CustomFirebaseMessagingService
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.notifications.NotificationsActivity
import gifts.app
import gifts.awaitScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import tabs.mainIntent
import testsupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun notificationsListTheServersMessages() {
        signIn()
        val screen = launch<NotificationsActivity>(Intent(app, NotificationsActivity::class.java))
        val list = screen.binding.recyclerView
        try {
            // A failed wait is rethrown with the rows actually shown, so the failure says what the
            // list held.
            waitUntil { rows(list).flatten().containsAll(listOf("Welcome", "Weekend buffet", "Half off buffets this weekend.")) }
        } catch (e: AssertionError) { throw AssertionError("shown: ${rows(list)}") }
    }

    /** The TextView under view that shows text, or null. */
    private fun textView(view: View, text: String): TextView? = when {
        // Depth-first search: a matching TextView is returned itself, and a group tries its
        // children in order and returns the first match.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap on the middle of view, given to the list as the screen gives it: the view there that takes clicks gets it. */
    private fun tap(list: RecyclerView, view: View) {
        var x = view.width / 2f
        var y = view.height / 2f
        var v = view
        // Each ancestor's left and top are added until the list is reached, which turns the view's
        // centre into list coordinates. For example, a 200 by 40 label at left 30 and top 10,
        // inside a row at top 120, gives x 130 and y 150. The view must lie inside the list, or
        // the walk reaches a parent that is not a View and the cast throws.
        while (v !== list) {
            x += v.left
            y += v.top
            v = v.parent as View
        }
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point make a tap, so the list's own touch
        // handling picks the child that is clicked.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aPushMessageOnTheHomeBellsListOpensItsLinkWhenTapped() {
        // setupService builds the service through its lifecycle. The message carries only data
        // fields, and its deeplink is the one the tap must open.
        Robolectric.setupService(CustomFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("title" to "Flash sale", "message" to "Half off today", "deeplink" to "rennerel://deal/101")))
        // the service keeps it in the background
        waitUntil { runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().notificationDao().observeAll().first().isNotEmpty() } }
        val main = launch<MainActivity>(mainIntent())
        waitUntil { main.findViewById<View>(R.id.imgNotification) != null }
        main.findViewById<View>(R.id.imgNotification)!!.performClick()
        // The bell opens NewMainActivity, and its RecyclerView is the list the push message must
        // appear in.
        val host = launch<NewMainActivity>(awaitScreen(NewMainActivity::class.java))
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { rows(list).flatten().contains("Flash sale") }
        tap(list, textView(list, "Flash sale")!!)
        val link = awaitScreen(DeepLinkEntryActivity::class.java)
        // The tapped entry's link reaches DeepLinkEntryActivity as its URI extra, parsed from the
        // push's deeplink field.
        assertEquals(Uri.parse("rennerel://deal/101"), link.getParcelableExtra<Uri>("URI"))
    }
}
