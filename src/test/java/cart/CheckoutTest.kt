package cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressFragment
import app.address.etDeliveryAddress
import app.address.etDeliveryContactNumber
import app.address.etDeliveryName
import app.basket.BasketFragment
import app.cartcheckout.CheckoutStep
import app.schedule.ScheduleFragment
import app.tracking.TrackingFragment
import backend.markPaidForTest
import backend.orderTransactions
import billing.PaymentGatewayStandIn
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import maps.ShadowSupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment2.PaymentFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import testsupport.BackendRule
import testsupport.closeFinished
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.recreate
import testsupport.pickPlace
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [ShadowSupportMapFragment::class])
class CheckoutTest {
    @get:Rule val backend = BackendRule()

    @After fun forget() = PaymentGatewayStandIn.reset()

    /** Then the card the step starts on goes to its payment page and, back unpaid, shows the failure; GCash, chosen by its header row, goes to the gateway's page and, paid, to the order's tracking. */
    @Test
    fun theCartGoesFromTheBasketThroughItsScheduleAndTheTypedAddressAndContactToPaymentAndPaidToTracking() {
        val cart = cartWith("Americano")
        waitUntil { shownTexts(cart).contains("Total: ₱110") }
        cart.binding.btnContinue.performClick()
        waitUntil { cart.currentStep == CheckoutStep.SCHEDULE }
        val schedule = cart.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()
        val days = schedule.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { days.childCount > 0 && cart.binding.loadingView.visibility == View.GONE }
        // without a time, Continue keeps the schedule
        cart.binding.btnContinue.performClick()
        waitUntil { true }
        assertEquals(CheckoutStep.SCHEDULE, cart.currentStep)
        // the first day, then its first time
        days.getChildAt(0).performClick()
        waitUntil { days.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        days.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.card).performClick()
        waitUntil { cart.binding.loadingView.visibility == View.GONE }
        cart.binding.btnContinue.performClick()
        waitUntil { cart.supportFragmentManager.fragments.any { it is AddressFragment && it.isResumed } }
        val address = cart.supportFragmentManager.fragments.filterIsInstance<AddressFragment>().single()
        // the address: a place picked in the place search
        address.binding!!.etDeliveryAddress.performClick()
        pickPlace(cart, "1 Ayala Ave, Makati", "14.5547,121.0244")
        waitUntil { address.binding!!.etDeliveryAddress.text.toString() == "1 Ayala Ave, Makati" }
        // the contact, typed
        address.binding!!.etDeliveryName.setText("Juan Dela Cruz")
        address.binding!!.etDeliveryContactNumber.setText("09171234567")
        cart.binding.btnContinue.performClick()
        waitUntil { cart.supportFragmentManager.fragments.any { it is PaymentFragment && it.isResumed } }
        assertEquals(CheckoutStep.PAYMENT, cart.currentStep)
        // the cart the payment step goes on from, as the server answered it, holds them
        val saved = cart.viewModel().cartSyncer.cart!!
        assertEquals(listOf("1 Ayala Ave, Makati", "14.5547", "121.0244", "Juan Dela Cruz", "09171234567"),
            listOf(saved.address, saved.latitude.toString(), saved.longitude.toString(), saved.name, saved.phone))
        // the card the step starts on: Continue opens its payment page; back from it unpaid, the failure shows and the step stays
        cart.binding.btnContinue.performClick()
        val toCardPage = awaitStartedIntent()
        assertEquals(PaymentWebViewActivity::class.java.name, toCardPage.component!!.className)
        val cardPage = launch<PaymentWebViewActivity>(toCardPage)
        cardPage.binding.barLayout.imgBack.performClick()
        shadowOf(cart).receiveResult(toCardPage, shadowOf(cardPage).resultCode, shadowOf(cardPage).resultIntent)
        waitUntil { "Your payment did not go through. Please try again." in shownTexts(cart) }
        assertEquals(CheckoutStep.PAYMENT, cart.currentStep)
        // GCash (deliveryDetails, GcashHeaderClick) chosen by its header row; Continue places the order
        val payment = cart.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        // with no referral code or credits in use, their inputs offer Save and Cancel only
        val buttons = shownTexts(payment.requireView())
        assertTrue(buttons.containsAll(listOf("Save", "Cancel")) && "Delete" !in buttons && "Confirm" !in buttons)
        waitUntil { payment.binding!!.deliveryDetails.isShown }
        payment.binding!!.deliveryDetails.binding.headerLayout!!.performClick()
        cart.binding.btnContinue.performClick()
        val toGateway = awaitStartedIntent()
        assertEquals(PaymentWebViewActivity::class.java.name, toGateway.component!!.className)
        val txn = backend.server.orderTransactions("juan@example.com").last()
        val web = launch<PaymentWebViewActivity>(toGateway)
        PaymentGatewayStandIn.setPaid(txn)
        backend.server.markPaidForTest(txn)
        shadowOf(web.binding.webView).webViewClient.shouldOverrideUrlLoading(web.binding.webView, PaymentGatewayStandIn.returnUrl(txn, 5))
        shadowOf(cart).receiveResult(toGateway, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        waitUntil { cart.supportFragmentManager.fragments.any { it is TrackingFragment && it.isResumed } }
        assertEquals(CheckoutStep.EAT, cart.currentStep)
        // the step shows the order's progress, its delivery time (the first day's first time), merchant and item, and no Continue
        val deliveryTime = DateTimeFormatter.ofPattern("MMMM dd", Locale.US).format(LocalDate.now()) + " 10:00 AM"
        waitUntil { shownTexts(cart).containsAll(listOf("Order received", deliveryTime, "Bean There", "1x Americano")) }
        assertFalse("Continue" in shownTexts(cart))
        // nor once the system recreates the screen
        val again = recreate(cart)
        waitUntil { again.supportFragmentManager.fragments.any { it is TrackingFragment && it.isResumed } }
        assertFalse("Continue" in shownTexts(again))
        again.binding.imgBack.performClick()
        closeFinished(again) // its poll stops
    }

    @Test
    fun aCheckoutTheSystemRecreatesKeepsItsStepSoBackGoesOneStepBack() {
        val cart = cartWith("Americano")
        waitUntil { shownTexts(cart).contains("Total: ₱110") }
        cart.binding.btnContinue.performClick()
        waitUntil { cart.supportFragmentManager.fragments.any { it is ScheduleFragment && it.isResumed } }
        val again = recreate(cart)
        again.binding.imgBack.performClick()
        waitUntil { again.supportFragmentManager.fragments.any { it is BasketFragment && it.isResumed } }
        assertFalse(again.isFinishing)
    }
}
