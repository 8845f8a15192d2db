/*
 * Helpers for the main screen's tab tests. signInThroughLoginScreen sets the "ph" locale before
 * signing in and returns the Intent the login starts, for the caller to launch. clickTab maps tab
 * positions onto the bottom bar's six items. listTexts reads a RecyclerView one screenful at a
 * time, scrolling down until the list cannot go further.
 */
package tabs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.location.SharedConfig
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.widgets.BottomNavigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Signs in as the seed customer through the login screen and hands back the Intent it starts. */
fun signInThroughLoginScreen(): Intent {
    SharedConfig.session.setLocale("ph")
    testsupport.signIn()
    return awaitStartedIntent()
}

fun mainIntent() = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)

/** Clicks tab position (1 home … 6 Dalnerix) on the main screen's bottom bar. */
fun MainActivity.clickTab(position: Int) {
    val nav = findViewById<BottomNavigation>(R.id.bottomNavigation)!!.binding
    // Position 1 is llHome and 6 is llDalneRix; a position outside 1 to 6 throws
    // IndexOutOfBoundsException.
    listOf(nav.llHome, nav.llForYou, nav.llDealMap, nav.llFavorite, nav.llAccount, nav.llDalneRix)[position - 1].performClick()
}

/** Waits until the screen shows text. */
fun MainActivity.awaitText(text: String) = waitUntil { shownTexts(this).contains(text) }

/** The shown texts of the list's items in their order, as a user reads them scrolling the list with that id down to its end. */
fun listTexts(root: View, listId: Int): List<String> {
    // A screen without that list reads as no texts.
    val list = root.findViewById<RecyclerView>(listId) ?: return emptyList()
    // The adapter positions already read. A row still partly shown after a scroll is skipped
    // instead of being read twice; rows are sorted by position, so texts come out in list order.
    val read = HashSet<Int>()
    val texts = ArrayList<String>()
    while (true) {
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .filter { read.add(list.getChildAdapterPosition(it)) }.forEach { texts.addAll(shownTexts(it)) }
        // canScrollVertically(1) is false once the list is at its end, or when all its rows fit.
        if (!list.canScrollVertically(1)) return texts
        // One scroll of the list's height, then idling, so the newly shown rows are bound and laid
        // out before the next read.
        list.scrollBy(0, list.height)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

