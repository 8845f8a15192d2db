/*
 * Robolectric tests of the main screen's home page and bottom tabs against the seeded backend,
 * which BackendRule starts again for each test. Each test launches MainActivity, clicks a tab by
 * its index, and then polls with waitUntil until the fragment, sheet or started Intent that the
 * tab should produce appears. Tabs that need location or a signed-in user are checked in the state
 * where the app must hold back: location off, or no one signed in.
 */
package tabs

import androidx.viewpager.widget.ViewPager
import app.account.AccountFragment
import app.banner.BannerPagerAdapter
import app.bottomsheet.SignInPopup
import app.foryou.ForYouFragment
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.subcategory.SubCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun homeShowsTheServersBannersCategoriesAndDeals() {
        val main = launch<MainActivity>(mainIntent())
        main.awaitText("Eat-all-you-can lunch buffet")
        // If the coffee set is missing from these rows, its indexOf is -1 and the order check
        // below fails. Both deals must therefore be among the rows laid out.
        val deals = listTexts(main.window.decorView, R.id.recyclerView)
        // the server's live deals in its order (as many as the screen lays out)
        assertTrue(deals.indexOf("Eat-all-you-can lunch buffet") < deals.indexOf("Coffee and pastry set"))
        // the two home banners of the server (the third is a category's)
        val pager = main.findViewById<ViewPager>(R.id.viewPager)!!
        // The adapter's items are polled because the banners arrive after the first deals. If the
        // pager holds some other adapter, the cast throws out of waitUntil and fails the test.
        waitUntil { (pager.adapter as BannerPagerAdapter).items.size == 2 }
        // a category tile opens that category's page
        main.findViewById<android.view.View>(R.id.llFood)!!.performClick()
        val category = awaitStartedIntent()
        assertEquals(SubCategoryActivity::class.java.name, category.component!!.className)
        // The expected title comes from the app's own string resource, so the check does not
        // depend on the wording of the text.
        assertEquals(main.getString(R.string.restaurants), category.getStringExtra("TITLE"))
    }

    @Test
    fun eachTabSwitchesToItsScreen() {
        val main = launch<MainActivity>(mainIntent())
        // These are the indices the tests use: 2 for you, 3 map, 4 favourites, 5 account, and 6
        // starts DalnerixActivity.
        main.clickTab(2)
        waitUntil { main.supportFragmentManager.fragments.any { it is ForYouFragment } }
        main.clickTab(5)
        waitUntil { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        main.clickTab(6)
        // Tab 6 starts an Activity rather than adding a fragment, so the test awaits the started
        // Intent instead of polling fragments.
        assertEquals(DalnerixActivity::class.java.name, awaitStartedIntent().component!!.className)
        // the bar stays on the account tab
        assertTrue(main.supportFragmentManager.fragments.any { it is AccountFragment })
    }

    @Test
    fun mapTabOpensTheFilterSheetWhileLocationIsOff() {
        val main = launch<MainActivity>(mainIntent())
        val locations = main.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        // Location is switched off only after launch, so the main screen starts as usual and only
        // the map tab meets the off state.
        org.robolectric.Shadows.shadowOf(locations).setLocationEnabled(false)
        main.clickTab(3)
        // Either sheet passes: the filter sheet found by its tag, or the location-off sheet.
        waitUntil { main.supportFragmentManager.findFragmentByTag("FilterBottomSheet") != null || main.supportFragmentManager.fragments.any { it is app.bottomsheet.LocationOffSheet } }
        assertTrue(main.supportFragmentManager.fragments.none { it is dealmap.DealMapFragment })
        org.robolectric.Shadows.shadowOf(locations).setLocationEnabled(true)
        // The same tab, clicked once location is back on, must now add the map fragment.
        main.clickTab(3)
        waitUntil { main.supportFragmentManager.fragments.any { it is dealmap.DealMapFragment } }
    }

    @Test
    fun favouritesTabAsksToSignInWhenNoOneIs() {
        val main = launch<MainActivity>(mainIntent())
        main.clickTab(4)
        // BackendRule cleared the session and the stored logins, so no one is signed in and the
        // popup must appear.
        waitUntil { main.supportFragmentManager.findFragmentByTag(SignInPopup.TAG) != null }
        assertTrue(main.supportFragmentManager.fragments.none { it is favorite.FavoriteFragment })
        // launch builds MainActivity directly, so nothing is recorded for it. A null here means
        // the tab asked for no screen of its own.
        assertNull(nextStartedIntent())
    }

    @Test
    fun forYouListsTheRecommendedDeals() {
        val main = launch<MainActivity>(mainIntent())
        main.clickTab(2)
        main.awaitText("Eat-all-you-can lunch buffet")
        // A missing massage deal gives indexOf -1, which makes the order check fail.
        val shown = listTexts(main.window.decorView, R.id.list)
        // most bought first
        assertTrue(shown.indexOf("Eat-all-you-can lunch buffet") < shown.indexOf("One-hour Swedish massage"))
    }
}
