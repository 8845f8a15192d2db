/*
 * Checks that a menu deal stops an item's quantity at the allowed maximum. The test starts
 * EldeRixActivity straight from a checkout-flow parcel for menu deal 102 and taps the latte row's
 * plus icon twice. A third tap must then leave the row at 2 and show the limit message a second
 * time.
 */
package cart

import android.content.Intent
import app.deal.ui.DealParcel
import app.model.OrderAnalytics
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.elderix.EldeRixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.flow.DealType
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MaxQuantityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun aQuantityOverTheAllowedMaximumShowsTheMessage() {
        // the menu deal 102 (seed: two choices a voucher), one voucher, as the checkout flow carries it
        val flow = DealParcel(false, DealType.MENU_DEAL, null, null, null, 1, true, 102L, null, null, null,
            "Bean There", 250, 150, 0, true, "", null, true, "Coffee and pastry set",
            OrderAnalytics(102L, "Coffee and pastry set", "Bean There", 1L, "", 502, "", "", true, 150, null))
        // The screen gets the parcel under CHECKOUT_FLOW, together with location 3 and option -1.
        val intent = Intent(RuntimeEnvironment.getApplication(), EldeRixActivity::class.java)
            .putExtra("CHECKOUT_FLOW", flow).putExtra("LOCATION_ID", 3L).putExtra("OPTION_ID", -1L)
        val screen = launch<EldeRixActivity>(intent)
        // Looks the latte row up again on each call instead of holding a view, then clicks its
        // right icon; the !! fails the test if the row has no such icon.
        val plus = { rowOf(screen.binding.rvMenu, "Cafe latte").findViewById<android.view.View>(R.id.rightIcon)!!.performClick() }
        plus(); plus()
        // Waits until the row shows 2, so both taps have taken effect before the limit is checked.
        waitUntil { rowOf(screen.binding.rvMenu, "Cafe latte").let { shownTexts(it).contains("2") } }
        // the screen's total line shows the limit; the third tap brings the message on top of it
        val message = "You can only add up to 2 items."
        // Before the third tap the message appears exactly once, on the total line; counting
        // copies instead of testing presence is what lets the next wait detect the added one.
        assertEquals(1, shownTexts(screen).count { it == message })
        plus()
        waitUntil { shownTexts(screen).count { it == message } == 2 }
        // The quantity is still 2, so the over-limit tap was refused, not applied.
        assertTrue(shownTexts(rowOf(screen.binding.rvMenu, "Cafe latte")).contains("2"))
    }
}
