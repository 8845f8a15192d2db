/*
 * Drives the browse screens against the backend rule's data: a category's sub-category tabs, the
 * special-deal pages and the order of their rows, and the premium list reused from storage. It
 * also covers where the premium and trending lists stop paging, a failed download and the
 * how-to-buy panels. Before each case the local deal tables are emptied, the reload flags are set
 * and any queued started Intents are drained. Each case therefore starts from the network and sees
 * only the screens it opens itself. Helpers wait for laid-out rows, tap the first one and read the
 * DEAL_ID of the detail screen it starts.
 */
package browse

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.thankyou.DatabaseManager
import com.google.android.material.tabs.TabLayout
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.braretix.BrareTixActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import com.rennerel.metrodealandroid.view.specials.evrovik.EvroVikActivity
import com.rennerel.metrodealandroid.view.specials.melnetra.MelneTraActivity
import com.rennerel.metrodealandroid.view.specials.newdeals.NewDealsActivity
import com.rennerel.metrodealandroid.view.specials.sydatia.SydaTiaActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import app.braretix.BrareTixFragment
import androidx.lifecycle.ViewModelProvider
import app.evrovik.EvroVikRepo
import app.melnetra.MelneTraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Browsing: a category's sub-categories and deals, the special deal pages, how to buy. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule val backend = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        runBlocking(Dispatchers.IO) {
            DatabaseManager.database.dealDao().clearAll()
            DatabaseManager.database.specialDealDao().deleteAll()
        }
        // the process starts with the special lists' reload flags set
        App.needsPremiumRefresh = true; App.needsTopDealsRefresh = true; App.needsTrendingRefresh = true
        // Pulls queued Intents until none remain, so awaitStartedIntent in this case returns only
        // what this case started.
        while (nextStartedIntent() != null) Unit
    }

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    private fun awaitRows(a: Activity, n: Int = 1): RecyclerView {
        val rv = list(a)
        // Both counts are needed because the adapter can report items before layout creates row
        // views. tapFirst needs a view holder at position 0.
        waitUntil { (rv.adapter?.itemCount ?: 0) >= n && rv.childCount > 0 }
        return rv
    }

    /** Taps the list's first row and hands back the deal id of the detail screen it opens. */
    private fun tapFirst(rv: RecyclerView): Long {
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = awaitStartedIntent()
        assertEquals(DealDetailActivity::class.java.name, next.component!!.className)
        // A missing extra yields -1, which then fails the caller's comparison against a real deal
        // id.
        return next.getLongExtra("DEAL_ID", -1)
    }

    @Test
    fun categoryShowsItsSubCategoriesAndTheirDeals() {
        val host: BrareTixActivity = launch(Intent(app, BrareTixActivity::class.java))
        // start is given the host activity. The Intent it starts is then launched as its own
        // screen.
        SubCategoryActivity.start(4, R.color.foodTabColor, host, "Restaurants")
        val screen: SubCategoryActivity = launch(awaitStartedIntent())
        waitUntil { shownTexts(screen).contains("Eat-all-you-can lunch buffet") }
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs must be exactly these two titles, in this order.
        assertEquals(listOf("Buffets", "Cafés"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun specialDealsListsTheSpecialsDealsAndOpensOne() {
        // as a banner click opens it (BannerClicks, ClickDispatcher)
        val a: SpecialDealsActivity = launch(Intent(app, SpecialDealsActivity::class.java)
            .putExtra("SPECIAL_ID", 8L).putExtra("TITLE", "Spa week"))
        val rv = awaitRows(a)
        assertTrue(shownTexts(a).containsAll(listOf("Spa week", "One-hour Swedish massage")))
        // Deal 101, the buffet, is not in special 8, so its absence shows the page filters by the
        // special.
        assertFalse(shownTexts(a).contains("Eat-all-you-can lunch buffet"))
        assertEquals(103L, tapFirst(rv))
    }

    @Test
    fun eachSpecialPageListsItsDealsInItsOrderAndOpensOne() {
        // first rows: newest start date, highest value, most bought, largest discount
        val pages = listOf(NewDealsActivity::class.java to 104L, MelneTraActivity::class.java to 104L,
            SydaTiaActivity::class.java to 101L, EvroVikActivity::class.java to 101L)
        for ((cls, first) in pages) {
            val a: Activity = launch(Intent(app, cls))
            // The page's class name is the assertion message, so a failure names the page whose
            // first row is wrong.
            assertEquals(cls.simpleName, first, tapFirst(awaitRows(a, 4)))
        }
    }

    @Test
    fun premiumListLoadsOnceThenKeepsWhatIsStored() {
        awaitRows(launch<MelneTraActivity>(Intent(app, MelneTraActivity::class.java)), 4)
        // The first successful load clears the flag, which is what lets the next launch skip the
        // download.
        assertFalse(App.needsPremiumRefresh)
        // With the server stopped, the four rows on the second launch can only come from the
        // stored list.
        backend.server.stop()
        val again: MelneTraActivity = launch(Intent(app, MelneTraActivity::class.java))
        assertEquals(4, awaitRows(again, 4).adapter!!.itemCount)
    }

    @Test
    fun thePremiumAndTrendingListsStopAskingForPagesPastTheirEnd() {
        // the four seed deals fill part of one page; once it shows them, a list asks for page 2,
        // finds it empty and asks no more (the flag the lists call canLoadMore marks that end)
        val premium: MelneTraActivity = launch(Intent(app, MelneTraActivity::class.java))
        awaitRows(premium, 4)
        val premiumPages = ViewModelProvider(premium)[MelneTraViewModel::class.java]
        waitUntil { premiumPages.canLoadMore }
        // The value is 3 after page 1 loaded and page 2 came back empty, so the counter has moved
        // past both pages asked for.
        assertEquals(3, premiumPages.page)
        val trending: EvroVikActivity = launch(Intent(app, EvroVikActivity::class.java))
        awaitRows(trending, 4)
        val trendingPages = ViewModelProvider(trending)[EvroVikRepo::class.java]
        waitUntil { trendingPages.canLoadMore }
        assertEquals(3, trendingPages.currentPage)
    }

    @Test
    fun aFailedDownloadShowsTheErrorAndLeavesTheListEmpty() {
        // Stopping the server before launch makes the first download fail.
        backend.server.stop()
        val a: SydaTiaActivity = launch(Intent(app, SydaTiaActivity::class.java))
        // The snackbar's text view exists only once the error is shown.
        waitUntil { a.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(0, list(a).adapter!!.itemCount)
        // Nothing was stored, so the top-deals reload flag stays set.
        assertTrue(App.needsTopDealsRefresh)
    }

    @Test
    fun howToBuyShowsTheSelectedKindsPanels() {
        val a: BrareTixActivity = launch(Intent(app, BrareTixActivity::class.java))
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        // Selecting the tab at index 2 replaces the fragment in flContainer with one whose
        // HOW_TO_BUY_CATEGORY argument is 2.
        tabs.getTabAt(2)!!.select()
        waitUntil { (a.supportFragmentManager.findFragmentById(R.id.flContainer) as? BrareTixFragment)?.arguments?.getInt("HOW_TO_BUY_CATEGORY") == 2 }
        val f = a.supportFragmentManager.findFragmentById(R.id.flContainer) as BrareTixFragment
        // binding is null until the fragment's view exists, so the wait treats null as not yet
        // shown.
        waitUntil { (f.binding?.let { it.root.isShown }) == true }
    }
}
