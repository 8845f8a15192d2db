package profile

import android.content.Intent
import com.rennerel.metrodealandroid.view.notifications.NotificationsActivity
import gifts.app
import testsupport.signIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
            waitUntil { rows(list).flatten().containsAll(listOf("Welcome", "Weekend buffet", "Half off buffets this weekend.")) }
        } catch (e: AssertionError) { throw AssertionError("shown: ${rows(list)}") }
    }
}
