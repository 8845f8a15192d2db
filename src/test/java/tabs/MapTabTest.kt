/*
 * Robolectric tests of the main screen's map tab. A test grants location, gives the location
 * manager a fix, opens the tab and selects its second page, the NearByDealListFragment inside
 * DealMapFragment, and then polls that page's shown texts. The fix decides which seeded deals are
 * near enough to list, and markers are read from StandInMap under the map shadows. One test
 * rebuilds the screen as on a rotation and checks the list still loads.
 */
package tabs

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.ui.dealmap.NearByDealListFragment
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.google.android.gms.maps.model.LatLng
import dealmap.DealMapFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import maps.ShadowFusedLocationProviderClient
import maps.ShadowGoogleApiClient
import maps.ShadowSettingsClient
import maps.ShadowSupportMapFragment
import maps.StandInMap
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSupportMapFragment::class, ShadowFusedLocationProviderClient::class, ShadowGoogleApiClient::class, ShadowSettingsClient::class])
class MapTabTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun mapTabListsTheServersDealsNearTheFix() {
        // a fix in Makati, by the buffet; the coffee shop in Manila is about 6.6 km off
        val list = openListPageAt(14.5547, 121.0244)
        // Polled because the nearby deals arrive after the fix.
        waitUntil { shownTexts(list.requireView()).contains("Eat-all-you-can lunch buffet") }
        // Checked only after the buffet shows, so an empty list cannot pass this check.
        assertFalse(shownTexts(list.requireView()).contains("Coffee and pastry set"))
        // the map page marks the same deal
        waitUntil { StandInMap.markers.any { it.position == LatLng(14.5547, 121.0244) } }
    }

    @Test
    fun aCategoryNarrowsTheNearbyDealsAndAllBringsThemBack() {
        // between the buffet and the earbuds shop, both within 5 km
        val list = openListPageAt(14.5708, 121.0429)
        // containsAll waits until both shops are listed, before any category is chosen.
        waitUntil { shownTexts(list.requireView()).containsAll(listOf("Eat-all-you-can lunch buffet", "Wireless earbuds")) }
        // The list page is a child of DealMapFragment, and the category menu's views belong to
        // that parent.
        val map = list.parentFragment as DealMapFragment
        // openListPageAt waited for the map's view, so its binding is expected to be set here.
        map.binding!!.llFood.performClick()
        // The list reloads after the food choice, so the test waits for the earbuds to go and then
        // checks that the buffet stayed.
        waitUntil { !shownTexts(list.requireView()).contains("Wireless earbuds") }
        assertTrue(shownTexts(list.requireView()).contains("Eat-all-you-can lunch buffet"))
        // the menu closed on the choice: it opens again for All
        map.binding!!.imgMenuSortBy.performClick()
        // The menu is opened again first, because it closed on the food choice. The earbuds coming
        // back shows the category filter was dropped.
        map.binding!!.llAllCategory.performClick()
        waitUntil { shownTexts(list.requireView()).contains("Wireless earbuds") }
    }

    @Test
    fun theMapTabStillListsItsDealsAfterTheScreenIsRecreated() {
        // The screen is built here with Robolectric directly, keeping the controller that recreate
        // needs, so the permissions and fix are set first by hand.
        fixAt(14.5547, 121.0244)
        val screen = Robolectric.buildActivity(MainActivity::class.java, mainIntent()).setup()
        screen.get().clickTab(3)
        // mapOf is read again on each poll because the fragment is added after the tab click.
        waitUntil { mapOf(screen.get())?.view != null }
        // as on a rotation: the screen and the map tab's pages are rebuilt from the saved state
        screen.recreate()
        // After recreate, screen.get() is the new Activity, and the tab is clicked on that
        // instance.
        screen.get().clickTab(3)
        var map: DealMapFragment? = null
        // map is assigned inside the poll, so the fragment used below is the one that had a view
        // when the wait ended.
        waitUntil { map = mapOf(screen.get()); map?.view != null }
        map!!.binding!!.tabLayout.getTabAt(1)!!.select()
        // first throws when no list page is among the map's child fragments, which fails the test.
        val list = map!!.childFragmentManager.fragments.first { it is NearByDealListFragment } as NearByDealListFragment
        waitUntil { shownTexts(list.requireView()).contains("Eat-all-you-can lunch buffet") }
    }

    /**
     * Gives null while no DealMapFragment is attached; the cast to the nullable type lets that
     * null through.
     */
    private fun mapOf(main: MainActivity) = main.supportFragmentManager.fragments.firstOrNull { it is DealMapFragment } as DealMapFragment?

    /** Grants location and gives a fix at lat/lng. */
    private fun fixAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted on the application's shadow, so screens launched afterwards
        // see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        // time is set to the current clock, so the fix does not carry a time of zero.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Grants location, gives a fix at lat/lng, opens the map tab and its list page. */
    private fun openListPageAt(lat: Double, lng: Double): NearByDealListFragment {
        fixAt(lat, lng)
        val main = launch<MainActivity>(mainIntent())
        main.clickTab(3)
        var map: DealMapFragment? = null
        waitUntil { map = mapOf(main); map?.view != null }
        map!!.binding!!.tabLayout.getTabAt(1)!!.select()
        // Read after tab 1 is selected; first throws when the page is not yet among the map's
        // child fragments.
        return map!!.childFragmentManager.fragments.first { it is NearByDealListFragment } as NearByDealListFragment
    }
}
