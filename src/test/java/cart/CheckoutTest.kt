package cart

import app.cartcheckout.CheckoutStep
import app.schedule.ScheduleFragment
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.BackendRule
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CheckoutTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theCartGoesOnToCheckoutOnceItHasWhereAndWhoToDeliverTo() {
        val cart = cartWith("Butter croissant")
        waitUntil { shownTexts(cart).contains("Total: ₱90") }
        // without an address and contact, Continue keeps the basket
        cart.binding.btnContinue.performClick()
        waitUntil { true }
        assertEquals(CheckoutStep.BASKET, cart.currentStep)
        // the delivery details, saved on the cart through the checkout's own cart call
        var saved = false
        cart.viewModel().cartSyncer.updateUserCart(UpdateUserCartRequest().apply {
            Address = "1 Ayala Ave, Makati"; UserLatitude = "14.55"; UserLongitude = "121.02"
            Name = "Juan Dela Cruz"; Phone = "09171234567"
        }) { e -> saved = e == null }
        waitUntil { saved }
        cart.binding.btnContinue.performClick()
        waitUntil { cart.currentStep == CheckoutStep.SCHEDULE }
        waitUntil { cart.supportFragmentManager.fragments.any { it is ScheduleFragment && it.isResumed } }
    }
}
