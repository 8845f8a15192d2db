package pay

import android.content.Intent
import android.view.View
import backend.markPaidForTest
import backend.orderTransactions
import billing.PaymentGatewayStandIn
import app.binding.*
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.payment.ThankYouPageActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.deadButtons
import detail.clickText
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Paying by card through the gateway's page, paid and unpaid; a missing choice refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule val backend = BackendRule()

    @After
    fun forget() = PaymentGatewayStandIn.reset()

    /** The massage deal's payment screen, reached from its page's Buy and its option. */
    private fun checkout(): PaymentActivity {
        signIn()
        val pay = massageCheckout()
        while (nextStartedIntent() != null) Unit // the screens sign-in and the deal page opened
        return pay
    }

    /** Paid with the saved card: the app places the order and opens the gateway's page. */
    private fun payBySavedCard(pay: PaymentActivity = checkout()): Pair<PaymentWebViewActivity, String> {
        // the saved card's section, tapped by its shown name (a second try taps it again)
        waitUntil { "Saved credit card ending in 1111" in shownTexts(pay) }
        clickText(pay.window.decorView, "Saved credit card ending in 1111")
        assertTrue(pay.binding.ddSavedCreditCard.selectedPayment)
        pay.binding.btnConfirm.performClick()
        val toWeb = awaitStartedIntent()
        assertEquals(PaymentWebViewActivity::class.java.name, toWeb.component!!.className)
        val txn = backend.server.orderTransactions("juan@example.com").last()
        return launch<PaymentWebViewActivity>(toWeb) to txn
    }

    /** The gateway page's return URL, as the web view hands it to the app's client. */
    private fun gatewayReturns(web: PaymentWebViewActivity, txn: String) {
        val view = web.binding.webView
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, PaymentGatewayStandIn.returnUrl(txn, 16))
    }

    /** My vouchers shows the paid order as paid, with its price and discount, and a voucher's details link. */
    @Test
    fun aCardPaymentSetPaidReachesTheThankYouPageAndMyOrders() {
        val (web, txn) = payBySavedCard()
        PaymentGatewayStandIn.setPaid(txn)
        backend.server.markPaidForTest(txn)
        gatewayReturns(web, txn)
        val toThanks = awaitStartedIntent()
        assertEquals(ThankYouPageActivity::class.java.name, toThanks.component!!.className)
        val thanks = launch<ThankYouPageActivity>(toThanks)
        assertEquals(emptyList<String>(), deadButtons(thanks.binding.root))
        clickText(thanks.binding.root, "My orders")
        val toOrders = awaitStartedIntent()
        assertEquals(MyVoucherActivity::class.java.name, toOrders.component!!.className)
        val list = launch<MyVoucherActivity>(toOrders).binding.recyclerView
        waitUntil { rows(list).any { "One-hour Swedish massage" in it } }
        assertTrue(rows(list)[0].toString(), rows(list)[0].containsAll(listOf("Paid", "₱599", "50% OFF")))
        list.getChildAt(0).findViewById<View>(R.id.llHeaderTop).performClick()
        waitUntil { rows(list).size == 2 }
        list.getChildAt(1).findViewById<View>(R.id.btnViewDetails).performClick()
        val id = txn.removePrefix("TXN")
        assertEquals("https://www.shop.example/voucher/print?VoucherCode=MD$id-1", ShadowToast.getTextOfLatestToast())
    }

    /** My vouchers then shows the order pending; its tap opens the order's payment page. */
    @Test
    fun aPaymentLeftUnpaidShowsTheFailure() {
        val (web, txn) = payBySavedCard()
        gatewayReturns(web, txn)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment not completed.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedIntent())
        val list = launch<MyVoucherActivity>(Intent(web, MyVoucherActivity::class.java)).binding.recyclerView
        waitUntil { rows(list).any { "Pending" in it } }
        list.getChildAt(0).findViewById<View>(R.id.llHeaderTop).performClick()
        val toPage = awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, toPage.action)
        assertEquals("https://pay.example/checkout?TransactionID=$txn", toPage.dataString)
    }

    /** After an unpaid payment the buyer, back on the payment screen, confirms again and pays. */
    @Test
    fun anUnpaidPaymentCanBeTriedAgainAndPaid() {
        val pay = checkout()
        val (web, txn) = payBySavedCard(pay)
        gatewayReturns(web, txn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Payment not completed." }
        val (again, txn2) = payBySavedCard(pay)
        assertEquals(listOf(txn, txn2), backend.server.orderTransactions("juan@example.com"))
        PaymentGatewayStandIn.setPaid(txn2)
        backend.server.markPaidForTest(txn2)
        gatewayReturns(again, txn2)
        assertEquals(ThankYouPageActivity::class.java.name, awaitStartedIntent().component!!.className)
    }

    /** The sections the deal offers show their names; a tap on a name chooses that section alone. */
    @Test
    fun aTapOnASectionsNameChoosesIt() {
        val pay = checkout()
        waitUntil { shownTexts(pay).containsAll(listOf("Credit / debit card", "PayPal", "GCash")) }
        clickText(pay.window.decorView, "Credit / debit card")
        assertTrue(pay.binding.ddCreditCard.binding.cardNumberInput!!.isShown) // the card's details open
        assertEquals(emptyList<String>(), deadButtons(pay.binding.root))
        clickText(pay.window.decorView, "GCash")
        assertTrue(pay.binding.ddDefaultPayment.selectedPayment)
        assertFalse(pay.binding.ddCreditCard.selectedPayment || pay.binding.ddCreditCard.binding.cardNumberInput!!.isShown)
        pay.binding.btnConfirm.performClick()
        val toGcash = awaitStartedIntent() // GCash's page (payment type 5) for the order
        assertEquals(PaymentWebViewActivity::class.java.name, toGcash.component!!.className)
        assertEquals(5, toGcash.getIntExtra("PAYMENT_METHOD", 0))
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

    @Test
    fun inThailandTheAddressFormGoesBackWithItsDistrict() {
        app.location.SharedConfig.session.setLocale("th")
        val form = launch<com.rennerel.metrodealandroid.view.deal.buy.addressform.AddressFormActivity>(
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.rennerel.metrodealandroid.view.deal.buy.addressform.AddressFormActivity::class.java))
        form.binding.fourthEdit.setText("Bang Rak")
        clickText(form.window.decorView, "Submit")
        waitUntil { form.isFinishing }
        val sent = shadowOf(form).resultIntent.getParcelableExtra<app.address2.AddressFormModel>("FORM_RESULT")!!
        assertEquals("Bang Rak", sent.district)
    }
}
