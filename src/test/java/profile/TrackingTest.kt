/*
 * Checks two routes onto the tracking screen: tapping a row in the deliveries list, and the track
 * link of a courier order in my vouchers. Each test first adds a paid order for the account, with
 * "delivery" or "lalamove" as its mode. showsSteps then expects the same three tracking steps on
 * both routes.
 */
package profile

import android.content.Intent
import android.view.View
import backend.addPaidDeliveryForTest
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.mydealiveries.MyDealiveriesActivity
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.tracking.TrackingActivity
import gifts.app
import gifts.awaitScreen
import testsupport.signIn
import gifts.waitShown
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.closeFinished
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule val backend = BackendRule()

    private fun showsSteps() {
        // awaitScreen waits for the tracking screen that the click started, and the test then
        // launches that screen itself.
        val screen = launch<TrackingActivity>(awaitScreen(TrackingActivity::class.java))
        waitShown(screen, "Order received (completed) 2026-12-01 10:00:00", "Rider found (active)", "Delivered (waiting)")
        // Going back and closing the finished screen keeps it from running on after the checks.
        screen.binding.backButton.performClick()
        closeFinished(screen) // its poll stops
    }

    @Test
    fun aDeliveryOpensOntoItsTrackingSteps() {
        signIn()
        backend.server.addPaidDeliveryForTest("juan@example.com", 102, "delivery")
        val list = launch<MyDealiveriesActivity>(Intent(app, MyDealiveriesActivity::class.java))
        waitUntil { rows(list.binding.recyclerView).any { "Coffee and pastry set" in it } }
        list.binding.recyclerView.getChildAt(0).performClick()
        showsSteps()
    }

    /** A courier-delivered order in my vouchers offers its tracking (the row reads the order's ServiceMode). */
    @Test
    fun aCourierOrderInMyVouchersOpensOntoItsTracking() {
        signIn()
        backend.server.addPaidDeliveryForTest("juan@example.com", 102, "lalamove")
        val screen = launch<MyVoucherActivity>(Intent(app, MyVoucherActivity::class.java))
        val list = screen.binding.recyclerView
        waitUntil { rows(list).any { "Coffee and pastry set" in it } }
        val track = list.getChildAt(0).findViewById<View>(R.id.llTrackDelivery)
        // The track link is only clicked once the row has shown it, since a hidden link is not an
        // offer to track.
        waitUntil { track.visibility == View.VISIBLE }
        track.performClick()
        showsSteps()
    }
}
