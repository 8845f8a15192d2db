/*
 * Checks PaymentActivity's totals for seed deals. checkout opens deal 102's page, launches payment
 * with the option Intent and waits for ₱150. massageCheckout goes through deal 103's Buy and
 * options screens. The tests cover the shown totals and the absence of dead buttons, referral
 * codes, quantity steps up to the deal's limit, and credits applied and removed.
 */
package pay

import app.binding.*
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import detail.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.signIn
import testsupport.BackendRule
import testsupport.deadButtons
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

/** Checkout of a chosen deal, referral codes and credits at checkout. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @get:Rule val backend = BackendRule()

    /** Seed deal 102 (option 1021: PHP 150, worth 250) opened and its option chosen, as the deal page does. */
    private fun checkout(): PaymentActivity {
        signIn()
        openDeal(102, "Coffee and pastry set")
        val pay = launch<PaymentActivity>(optionPaymentIntent())
        // Waiting for the option's price means the payment details have arrived.
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱150" }
        return pay
    }

    @Test
    fun checkoutOfAChosenDealShowsItsTotal() {
        val pay = checkout()
        val shown = shownTexts(pay)
        // The first argument, all shown texts, becomes the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("₱150", "₱250", "₱200")))
        // deadButtons must find none anywhere under the root view.
        assertEquals(emptyList<String>(), deadButtons(pay.binding.root))
    }

    @Test
    fun aValidReferralCodeIsAppliedAndAWrongOneRefused() {
        val pay = checkout()
        pay.binding.codeInput.setText("NOPE")
        pay.binding.btnApplyCode.performClick()
        waitUntil { "Invalid referral code." in shownTexts(pay) }
        // A refused code leaves the price at ₱150.
        assertEquals("₱150", pay.binding.tvOriginalPrice.text.toString())
        // Lowercase friend50 is accepted and takes ₱50 off: 150 − 50 = 100.
        pay.binding.codeInput.setText("friend50")
        pay.binding.btnApplyCode.performClick()
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱100" }
    }

    /** The massage deal's quantity starts at 1, "+" and "−" change it and "+" stops at the deal's limit (3). */
    @Test
    fun theQuantityButtonsChangeItUpToTheDealsLimit() {
        signIn()
        val pay = massageCheckout()
        assertEquals("1", pay.binding.tvQuantity.text.toString())
        pay.binding.ivAdd.performClick()
        // Each step waits on the total, at 599 per unit: 2 × 599 = 1198 and 3 × 599 = 1797.
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱1198" }
        pay.binding.ivAdd.performClick()
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱1797" }
        assertEquals("3", pay.binding.tvQuantity.text.toString())
        // At the limit of 3, plus is disabled; one tap on minus enables it again.
        assertFalse(pay.binding.ivAdd.isEnabled)
        pay.binding.ivMinus.performClick()
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱1198" }
        assertEquals("2", pay.binding.tvQuantity.text.toString())
        assertTrue(pay.binding.ivAdd.isEnabled)
    }

    /** "Apply credits" takes the whole balance (PHP 200) and gives way to "Remove credits", which gives it back. */
    @Test
    fun creditsLowerTheTotalAndComeOffAgain() {
        val pay = checkout()
        clickText(pay.binding.root, "Apply credits")
        // A balance of 200 exceeds the price of 150, so the total shows ₱0, not a negative amount.
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱0" }
        assertFalse("Apply credits" in shownTexts(pay))
        clickText(pay.binding.root, "Remove credits")
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱150" }
        // After removal, the only text mentioning credits is the Apply credits label.
        assertEquals(listOf("Apply credits"), shownTexts(pay).filter { "credits" in it })
    }
}
