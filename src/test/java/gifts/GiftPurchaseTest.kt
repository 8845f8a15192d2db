/*
 * Tests buying a gift. openGiftPayment follows the gifts page's order link to
 * DalneRixPaymentActivity. order chooses the card, submits and returns the gateway Intent with its
 * TransactionID. finishAtGateway passes PaymentGatewayStandIn's return link to the web view client
 * and hands the web screen's result back to the payment screen. Whether setPaid was called for the
 * transaction decides between the thank-you page and the failure message. PaymentGatewayStandIn
 * keeps state between tests, so it is reset after each one.
 */
package gifts

import android.app.Activity
import android.content.Intent
import billing.PaymentGatewayStandIn
import com.rennerel.metrodealandroid.view.dalnerix.metrogiftthankyou.DalneRixThankYouActivity
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testsupport.signIn
import testsupport.BackendRule
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class GiftPurchaseTest {
    @get:Rule val backend = BackendRule()

    /**
     * Clears recorded payments, so one test's setPaid does not carry into the next.
     */
    @After fun forgetPayments() = PaymentGatewayStandIn.reset()

    @Test
    fun giftPageShowsTheServersGift() {
        signIn()
        val pay = openGiftPayment("gift7001")
        // Every field of the gift as the server sent it must appear, down to the amount.
        waitShown(pay, "Maria", "Happy Birthday", "Enjoy!", "Juan", "maria@example.com", "500")
    }

    /** Chooses the card, submits, and hands back the payment page the app opens and the transaction id. */
    private fun order(pay: DalneRixPaymentActivity): Pair<Intent, String> {
        waitShown(pay, "Maria")
        // The card section must be shown and submit enabled before the card is chosen and
        // submitted.
        waitUntil { pay.binding.creditCardPayment.isShown && pay.binding.btnSubmit.isEnabled }
        detail.clickText(pay.window.decorView, "Credit / debit card") // the card's section, by its shown name
        pay.binding.btnSubmit.performClick()
        val page = awaitScreen(PaymentWebViewActivity::class.java)
        // The transaction id is read from the gateway page's URL extra; the !! fails the test if
        // it is missing.
        val tx = android.net.Uri.parse(page.getStringExtra("URL")).getQueryParameter("TransactionID")!!
        return page to tx
    }

    /** The gateway page reports its outcome (the stand-in's return link) and the result goes back to the payment screen. */
    private fun finishAtGateway(pay: DalneRixPaymentActivity, page: Intent, tx: String) {
        val web = launch<PaymentWebViewActivity>(page)
        @Suppress("DEPRECATION")
        shadowOf(web.binding.webView).webViewClient.shouldOverrideUrlLoading(web.binding.webView, PaymentGatewayStandIn.returnUrl(tx, 1))
        // The web screen finishes on that link, and its result code goes back to the payment
        // screen through receiveResult, with the gateway Intent as the request.
        assertTrue(web.isFinishing)
        shadowOf(pay).receiveResult(page, shadowOf(web).resultCode, null)
    }

    @Test
    fun paidGiftReachesItsThankYouPageAndMyGifts() {
        signIn()
        val pay = openGiftPayment("gift7001")
        val (page, tx) = order(pay)
        // Marked paid before the return link is followed, so the payment screen finds a paid
        // transaction.
        PaymentGatewayStandIn.setPaid(tx)
        finishAtGateway(pay, page, tx)
        val thanks = launch<DalneRixThankYouActivity>(awaitScreen(DalneRixThankYouActivity::class.java))
        waitShown(thanks, tx, "Maria")
        val mine = launch<MyMetrogiftsActivity>(Intent(app, MyMetrogiftsActivity::class.java))
        waitShown(mine, tx)
    }

    /** On a tall screen, so that both rows are drawn. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun twoOrdersOfTheSameGiftShowAsTwoRowsInMyGifts() {
        signIn()
        // Two separate orders, each with its own transaction id; neither is finished at the
        // gateway, yet both must be listed.
        val (_, first) = order(openGiftPayment("gift7001"))
        val (_, second) = order(openGiftPayment("gift7001"))
        val list = launch<MyMetrogiftsActivity>(Intent(app, MyMetrogiftsActivity::class.java)).binding.giftList
        waitUntil { list.childCount == 2 }
        // Each row's id is its text starting with EG; compared as a set, so the two rows may
        // appear in either order.
        assertEquals(setOf(first, second), (0 until 2).map { i -> shownTexts(list.getChildAt(i)).first { it.startsWith("EG") } }.toSet())
    }

    @Test
    fun unpaidGiftShowsTheFailure() {
        signIn()
        val pay = openGiftPayment("gift7001")
        val (page, tx) = order(pay)
        // No setPaid, so the transaction counts as unpaid.
        finishAtGateway(pay, page, tx)
        waitShown(pay, app.getString(com.rennerel.metrodealandroid.R.string.gifts_payment_failed))
        // Drains every started Intent and finds none for the thank-you page.
        assertNull(generateSequence { nextStartedIntent() }.firstOrNull { it.component?.className == DalneRixThankYouActivity::class.java.name })
    }

    @Test
    fun orderWithoutAPaymentTypeIsRefused() {
        signIn()
        val pay = openGiftPayment("gift7001")
        waitShown(pay, "Maria")
        waitUntil { pay.binding.btnSubmit.isEnabled }
        // Submit without choosing a card section.
        pay.binding.btnSubmit.performClick()
        waitShown(pay, "Please choose a payment type.")
        assertNull(generateSequence { nextStartedIntent() }.firstOrNull { it.component?.className == PaymentWebViewActivity::class.java.name })
    }
}
