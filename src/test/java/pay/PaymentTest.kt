package pay

import android.webkit.WebView
import backend.markPaidForTest
import backend.orderTransactions
import billing.PaymentGatewayStandIn
import app.binding.*
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profile.rows
import testsupport.signIn
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Issue 12: paying by card through the gateway's page, paid and unpaid; a missing choice refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule val backend = BackendRule()

    @After
    fun forget() = PaymentGatewayStandIn.reset()

    /** Checkout of seed deal 102, paid with the saved card: the app places the order and opens the gateway's page. */
    private fun payBySavedCard(): Pair<PaymentWebViewActivity, String> {
        signIn()
        openDeal(102, "Coffee and pastry set")
        val pay = launch<PaymentActivity>(optionPaymentIntent())
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱150" }
        while (nextStartedIntent() != null) Unit // the screens sign-in and the deal page opened
        pay.binding.ddSavedCreditCard.onHeaderClick!!.invoke(pay.binding.ddSavedCreditCard)
        pay.binding.btnConfirm.performClick()
        val toWeb = awaitStartedIntent()
        assertEquals(PaymentWebViewActivity::class.java.name, toWeb.component!!.className)
        val txn = backend.server.orderTransactions("juan@example.com").single()
        return launch<PaymentWebViewActivity>(toWeb) to txn
    }

    /** The gateway page's return URL, as the web view hands it to the app's client. */
    private fun gatewayReturns(web: PaymentWebViewActivity, txn: String) {
        val view = web.binding.webView
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, PaymentGatewayStandIn.returnUrl(txn, 16))
    }

    @Test
    fun aCardPaymentSetPaidReachesTheThankYouPageAndMyOrders() {
        val (web, txn) = payBySavedCard()
        PaymentGatewayStandIn.setPaid(txn)
        backend.server.markPaidForTest(txn)
        gatewayReturns(web, txn)
        val toThanks = awaitStartedIntent()
        assertEquals(ThankYouPageActivity::class.java.name, toThanks.component!!.className)
        val thanks = launch<ThankYouPageActivity>(toThanks)
        thanks.binding.myOrdersButton.performClick()
        val toOrders = awaitStartedIntent()
        assertEquals(MyVoucherActivity::class.java.name, toOrders.component!!.className)
        val list = launch<MyVoucherActivity>(toOrders).binding.recyclerView
        waitUntil { rows(list).any { "Coffee and pastry set" in it } }
    }

    @Test
    fun aPaymentLeftUnpaidShowsTheFailure() {
        val (web, txn) = payBySavedCard()
        gatewayReturns(web, txn)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment not completed.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedIntent())
    }

    @Test
    fun noPaymentTypeIsRefusedBeforeAnyRequest() {
        signIn()
        openDeal(102, "Coffee and pastry set")
        val pay = launch<PaymentActivity>(optionPaymentIntent())
        waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱150" }
        pay.binding.btnConfirm.performClick()
        waitUntil { "Please choose a payment type." in shownTexts(pay) }
        assertTrue(backend.server.orderTransactions("juan@example.com").isEmpty())
    }
}
