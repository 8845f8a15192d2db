/*
 * Helpers for the deal tests: signIn drains the Intents that sign-in starts, so later
 * awaitStartedIntent calls see only the deal screens' own starts. openDeal sends the deal link's
 * Intent from a throwaway host Activity and launches it. clickText walks up from the matching text
 * to the first ancestor with a click listener.
 */
package detail

import android.content.Intent
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Signs the seed customer in through the login screen, as the app does. */
fun signIn() {
    testsupport.signIn()
    while (nextStartedIntent() != null) { /* drop the screens sign-in opens */ }
}

/** Opens a deal's page with the Intent the app's deal links send (DealDetailActivity.start) and waits for its title. */
fun openDeal(dealId: Long, title: String): DealDetailActivity {
    // The set-up plain Activity only serves as the context that start() sends its Intent from;
    // that Intent is then read back from the started list.
    DealDetailActivity.start(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), dealId)
    val detail = launch<DealDetailActivity>(nextStartedIntent()!!)
    waitUntil { title in shownTexts(detail) }
    return detail
}

/** Clicks the nearest clickable view that holds a shown TextView reading text (a list row, a button). */
fun clickText(root: android.view.View, text: String) {
    var v: android.view.View? = testsupport.findShownText(root, text) ?: throw AssertionError("no shown \"$text\"")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
    (v ?: throw AssertionError("\"$text\" is not clickable")).performClick()
}
