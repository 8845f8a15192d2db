package gifts

import android.content.Intent
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

val app get() = RuntimeEnvironment.getApplication()

/** The next started Intent that match accepts; the screens started before it are passed over. */
fun awaitIntent(match: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    // Intents that don't match are consumed and dropped, so a later wait can't find them.
    // waitUntil retries until one matches.
    waitUntil { found = generateSequence { nextStartedIntent() }.firstOrNull(match); found != null }
    return found!!
}

fun awaitScreen(cls: Class<*>): Intent = awaitIntent { it.component?.className == cls.name }

/**
 * Opens the gifts page as the main screen's tab does, follows its order link for the gift with
 * this digest (the web page's link) and opens the payment screen the app starts for it.
 */
fun openGiftPayment(digest: String): DalneRixPaymentActivity {
    val gifts = launch<DalnerixActivity>(Intent(app, DalnerixActivity::class.java))
    val web = gifts.binding.webView
    // The order link goes to the web view's client, just as a tap on the page's link would.
    @Suppress("DEPRECATION")
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.shop.example/dalnerix_order.php?digest=$digest")
    return launch(awaitScreen(DalneRixPaymentActivity::class.java))
}

/** Waits until the screen shows every part (within its texts); a timeout says what it showed. */
fun waitShown(screen: android.app.Activity, vararg parts: String) {
    try {
        // The texts are joined with newlines, so a part matches within one text but not across
        // two.
        waitUntil { shownTexts(screen).joinToString("\n").let { t -> parts.all { t.contains(it) } } }
    } catch (e: AssertionError) {
        // Replaces waitUntil's timeout message with the parts sought and what the screen showed.
        throw AssertionError("${parts.toList()} not among ${shownTexts(screen)}")
    }
}
