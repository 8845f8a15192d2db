/*
 * Drives the search screens under Robolectric against the BackendRule server and the shared Room
 * database from DatabaseManager. Each screen is started through launch, which records its
 * controller so that closeScreens can tear every screen down after the test. The recent-search
 * table is emptied before each test. Results are read from what the RecyclerViews actually lay
 * out, through rows and deals, after waitUntil has let asynchronous loads finish. The tests cover
 * the home search bar, the results sort and filter controls, nearest-first sorting with a
 * simulated GPS fix, recent-search history, and the autocomplete screen.
 */
package search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.model.RecentSearch
import app.thankyou.DatabaseManager
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.view.search.autocomplete.AutocompleteActivity
import com.rennerel.metrodealandroid.view.search.result.SearchResultActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import detail.clickText
import com.rennerel.metrodealandroid.view.specials.SpecialDealsActivity
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import maps.ShadowFusedLocationProviderClient
import maps.ShadowGoogleApiClient
import maps.ShadowSettingsClient
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.Activity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

/** Search: the suggestions host, the results with their sort and filters, recent searches, autocomplete. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val recentDao get() = DatabaseManager.getDatabase().recentSearchDao()

    /**
     * Only these three titles and the earbuds title count as deal rows in deals; the texts of any
     * other row are ignored.
     */
    private val buffet = "Eat-all-you-can lunch buffet"
    private val massage = "One-hour Swedish massage"
    private val coffee = "Coffee and pastry set"

    private val opened = ArrayList<ActivityController<*>>()

    /** Starts the Activity that intent names, as the system would; it is closed after the test. */
    private fun <T : Activity> launch(intent: Intent): T {
        // The unchecked cast is only checked where the caller's declared type T is used, so a
        // started Intent that names another Activity fails at the call site.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()
    }

    /** Screens left open would keep observing the one shared database in the next test. */
    @After
    fun closeScreens() {
        // Screens are closed newest first, each taken from pause through stop to destroy.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    @Before
    fun clearRecentSearches() {
        DatabaseManager.initialize(app)
        // The delete runs on the IO dispatcher and blocks the test until it is done, so every test
        // starts with no recent searches.
        runBlocking(Dispatchers.IO) { recentDao.deleteAll() }
    }

    /** The texts of each row the list shows, laid out on a phone-sized screen. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // The width is exactly 1080 px and the height at most 5000 px. A RecyclerView lays out
        // child views only for the rows that fit, so rows beyond that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }
    }

    /** The deal titles the results list shows, in order. */
    private fun deals(res: SearchResultActivity): List<String> =
        rows(res.binding.rvSearchResults).mapNotNull { row -> row.firstOrNull { it in listOf(buffet, massage, coffee) || it == "Wireless earbuds" } }

    /** Home's search bar opens the suggestions host; the word typed there and submitted opens the results. */
    private fun searchFromSuggestions(word: String): SearchResultActivity {
        val main = launch<NewMainActivity>(Intent(app, NewMainActivity::class.java))
        val input = main.findViewById<EditText>(R.id.searchInput)
        input.setText(word)
        // Sends the keyboard's search action, just as pressing the search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return launch(awaitStartedIntent())
    }

    /**
     * Joins the shown texts of each direct child into one flat list.
     */
    private fun texts(group: ViewGroup) = (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) }

    @Test
    fun typingAWordListsTheStoredTermsThatContainIt() {
        // This stored term should appear as a suggestion once a matching word is typed.
        runBlocking(Dispatchers.IO) { recentDao.insert(RecentSearch("coffee set", Date())) }
        val screen = launch<AutocompleteActivity>(Intent(app, AutocompleteActivity::class.java))
        // Waiting for the popular list makes sure the screen has finished loading before anything
        // is typed.
        waitUntil { rows(screen.binding.popularList).isNotEmpty() }

        screen.binding.searchInput.setText("cof")
        assertEquals(View.VISIBLE, screen.binding.suggestionList.visibility)
        // Each row shows a single text: "coffee" comes first, then the stored "coffee set".
        assertEquals(listOf(listOf("coffee"), listOf("coffee set")), rows(screen.binding.suggestionList))

        screen.binding.searchInput.setText("sushi")
        // A word that matches nothing hides the suggestion list completely, not just empties it.
        assertEquals(View.GONE, screen.binding.suggestionList.visibility)
    }

    @Test
    fun aSearchShowsTheServersMatchingDealsAndSortAndFilterChangeThem() {
        val res = searchFromSuggestions("at")
        // Results arrive asynchronously, so the count is awaited before the order is checked.
        waitUntil { deals(res).size == 3 }
        assertEquals(listOf(buffet, massage, coffee), deals(res)) // most bought first; earbuds do not match

        res.binding.btnSortPrice.performClick()
        // Sorting by price puts the cheapest deal first, so coffee's move to the top marks the
        // re-sort as done.
        waitUntil { deals(res).firstOrNull() == coffee }
        assertEquals(listOf(coffee, buffet, massage), deals(res))

        res.binding.btnFilter.performClick()
        // Idling the main looper lets the filter views attach before recyclerOne is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val categories = res.findViewById<RecyclerView>(R.id.recyclerOne)
        assertEquals(listOf(listOf("Restaurants"), listOf("Spa & Beauty")), rows(categories))
        categories.getChildAt(0).performClick()
        waitUntil { deals(res).size == 2 }
        // Choosing the first category, Restaurants, keeps two deals and leaves them in the price
        // order chosen earlier.
        assertEquals(listOf(coffee, buffet), deals(res))
    }

    @Test
    @Config(shadows = [ShadowGoogleApiClient::class, ShadowSettingsClient::class, ShadowFusedLocationProviderClient::class])
    fun nearestSortsTheResultsByDistanceFromTheDevicesFix() {
        // the device's fix is by the spa in Pasig: the buffet in Makati is about 7 km off, the coffee shop in Manila 11 km
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location must be switched on before the simulated GPS fix can reach the app.
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.5764; longitude = 121.0851; time = System.currentTimeMillis()
        })
        // The fix is in place before the search, so it is already known when sorting by distance
        // is asked for.
        val res = searchFromSuggestions("at")
        waitUntil { deals(res).size == 3 }

        // Nearest first asks for the location permission, which the user allows
        res.binding.btnSortLocation.performClick()
        // Robolectric records the permission request; its code and permission list are played back
        // below.
        val asked = shadowOf(res).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // The test calls the result callback itself with every permission granted, as the system
        // would after the user allowed them.
        res.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil { deals(res).firstOrNull() == massage }
        // Worked order: the spa is at the fix, the buffet about 7 km away, the coffee shop about
        // 11 km away.
        assertEquals(listOf(massage, buffet, coffee), deals(res))
    }

    @Test
    fun aSearchIsKeptAsRecentAndClearingTheHistoryEmptiesIt() {
        val res = searchFromSuggestions("Coffee")
        waitUntil { deals(res).isNotEmpty() }

        // A new home screen reads the recent searches from the database, and these now include the
        // search just made.
        val main = launch<NewMainActivity>(Intent(app, NewMainActivity::class.java))
        val recent = main.findViewById<ViewGroup>(R.id.recentLayout)
        waitUntil { texts(recent).isNotEmpty() }
        // The query was typed as "Coffee" but is kept and shown in lower case.
        assertEquals(listOf("coffee"), texts(recent))

        main.findViewById<View>(R.id.clearButton).performClick()
        waitUntil { texts(recent).isEmpty() }
        assertEquals(View.GONE, main.findViewById<View>(R.id.clearButton).visibility)
        // Clearing must empty the table as well as the view, and it hides the clear button.
        assertTrue(runBlocking(Dispatchers.IO) { recentDao.getAll() }.isEmpty())
    }

    @Test
    fun theSuggestionsShowTheServersCollectionsAndMerchantsAndATapOpensEach() {
        val main = launch<NewMainActivity>(Intent(app, NewMainActivity::class.java))
        val sections = main.findViewById<ViewGroup>(R.id.sectionsLayout)
        // Waits for the featured heading and for the merchant name inside the last section, so the
        // test goes on only once both have appeared.
        waitUntil { "Featured merchants" in texts(sections) && "Cafe Uno" in texts(sections.getChildAt(sections.childCount - 1) as ViewGroup) }
        // Only direct TextView children are section titles; filterIsInstance skips the lists
        // between them.
        val titles = (0 until sections.childCount).map { sections.getChildAt(it) }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertEquals(listOf("Lunch buffets", "Spa week", "Coffee deals", "Recommended merchants", "Featured merchants"), titles)

        clickText(sections, "Spa week")
        val special = awaitStartedIntent()
        assertEquals(SpecialDealsActivity::class.java.name, special.component!!.className)
        // Tapping a collection passes its id, 8, and its title as extras to the special-deals
        // screen.
        assertEquals(8L, special.getLongExtra("SPECIAL_ID", -1))
        assertEquals("Spa week", special.getStringExtra("TITLE"))

        clickText(sections, massage)
        val deal = awaitStartedIntent()
        assertEquals(DealDetailActivity::class.java.name, deal.component!!.className)
        assertEquals(103L, deal.getLongExtra("DEAL_ID", -1))

        // The search is limited to the last section, so the merchant's row is the one tapped.
        clickText(sections.getChildAt(sections.childCount - 1), "Cafe Uno")
        val merchant = awaitStartedIntent()
        assertEquals(SearchResultActivity::class.java.name, merchant.component!!.className)
        // A merchant opens the results screen with its name as the query.
        assertEquals("Cafe Uno", merchant.getStringExtra("QUERY"))
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        val res = searchFromSuggestions("massage")
        waitUntil { deals(res).size == 1 }
        assertEquals(View.GONE, res.binding.tvNoResultsFound.visibility)

        // A new word typed in the results' own box searches after its pause.
        res.binding.searchView.setQuery("sushi", true)
        // Advancing the main looper's clock by two seconds passes the box's pause, so the new
        // search is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { res.binding.tvNoResultsFound.visibility == View.VISIBLE }
        // In the empty state the results list is hidden, not just emptied.
        assertEquals(View.GONE, res.binding.rvSearchResults.visibility)
    }

    @Test
    fun autocompleteOpensResultsOnlyForAWordAndItsClearEmptiesTheRecentList() {
        runBlocking(Dispatchers.IO) { recentDao.insert(RecentSearch("spa", Date())) }
        val screen = launch<AutocompleteActivity>(Intent(app, AutocompleteActivity::class.java))
        waitUntil { rows(screen.binding.recentList).isNotEmpty() && rows(screen.binding.popularList).isNotEmpty() }

        screen.binding.searchInput.setText("   ")
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query of only spaces starts no screen.
        assertNull(nextStartedIntent())
        screen.binding.searchInput.setText("spa")
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("spa", nextStartedIntent()!!.getStringExtra("QUERY"))

        screen.binding.clearButton.performClick()
        waitUntil { rows(screen.binding.recentList).isEmpty() }
        // Clearing empties only the recent list; the popular list stays filled.
        assertTrue(rows(screen.binding.popularList).isNotEmpty())
    }

    @Test
    fun priceSortReversesOnASecondTapAndPopularGoesBack() {
        val res = searchFromSuggestions("at")
        waitUntil { deals(res).size == 3 }
        res.binding.btnSortPrice.performClick()
        waitUntil { deals(res).firstOrNull() == coffee }

        res.binding.btnSortPrice.performClick()
        // A second tap on price reverses the order, so the dearest deal comes first.
        waitUntil { deals(res).firstOrNull() == massage }
        assertEquals(listOf(massage, buffet, coffee), deals(res))

        res.binding.btnSortPopular.performClick()
        waitUntil { deals(res).firstOrNull() == buffet }
        // Popular brings back the order the server first returned.
        assertEquals(listOf(buffet, massage, coffee), deals(res))
    }
}
