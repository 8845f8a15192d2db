package pay

import android.content.Intent
import app.binding.*
import app.deal.ui.DealParcel
import app.model.OrderAnalytics
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.view.payment.PaymentActivity
import com.rennerel.metrodealandroid.view.deal.buy.options.DealOptionsActivity
import detail.clickText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.flow.DealType
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** The checkout flow the deal page hands on for seed deal 102 (Coffee set, PHP 150), as DealDetailPresenterImpl builds it. */
fun coffeeFlow(): DealParcel {
    // The arguments are positional. The id 102, the title and the price 150 must agree with the
    // seed deal the other helpers open.
    val analytics = OrderAnalytics(102, "Coffee and pastry set", "Bean There", 1, "", 502, "Restaurants", "", true, 150, null)
    return DealParcel(true, DealType.NORMAL_DEAL, null, null, null, 1, true, 102, null, null, null,
        "Bean There", 250, 150, 48, true, "", null, false, "Coffee and pastry set", analytics)
}

/** The Intent PaymentActivity.start sends once a deal's option is chosen (seed deal 102, option 1021). */
fun optionPaymentIntent(dealId: Long = 102, optionId: Long = 1021): Intent =
    Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java)
        .putExtra("DEAL_ID", dealId).putExtra("OPTION_ID", optionId).putExtra("LOCATION_ID", -1L)
        .putExtra("USER_ID", AppSession.currentUser!!.userID!!.toLong()).putExtra("IS_DONATION_DEAL", false)

/** The Intent ServiceModeInputActivity sends to go on to payment. */
fun paymentIntent(flow: DealParcel = coffeeFlow()): Intent =
    Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("CHECKOUT_FLOW", flow)

/** Opens a deal's page as the app's deal links do and waits for its title. */
fun openDeal(dealId: Long, title: String): com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity::class.java)
        .putExtra("DEAL_ID", dealId) // as DealDetailActivity.start sends it
    val detail = launch<com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity>(intent)
    waitUntil { title in testsupport.shownTexts(detail) }
    return detail
}

/** Seed deal 103 (massage, option 1031 at PHP 599) as a user buys it: its page's Buy, the option, the payment screen the app opens. */
fun massageCheckout(): PaymentActivity {
    val detail = openDeal(103, "One-hour Swedish massage")
    // Drains the Intents started so far, so the next await returns the one the Buy tap starts.
    while (nextStartedIntent() != null) Unit
    detail.binding.btnBuy.performClick()
    // The deal page starts the options screen, which has to be launched by hand.
    val toOptions = awaitStartedIntent()
    val options = launch<DealOptionsActivity>(toOptions)
    waitUntil { "60-minute massage" in shownTexts(options) }
    clickText(options.binding.root, "60-minute massage")
    // The options screen's result is handed to the deal page by hand, which then starts the
    // payment screen.
    shadowOf(detail).receiveResult(toOptions, shadowOf(options).resultCode, shadowOf(options).resultIntent)
    val pay = launch<PaymentActivity>(awaitStartedIntent())
    // ₱599 is the option's price at quantity 1.
    waitUntil { pay.binding.tvOriginalPrice.text.toString() == "₱599" }
    return pay
}
