/*
 * Robolectric tests that open deal 101 from its detail screen, follow its location links into the
 * merchant map and the locations map, and check the markers StandInMap records and the merchant
 * card. Map and location services run under the shadows named in Config. BackendRule gives each
 * test a new backend and cleared app state, so every test starts from the same seed data.
 */
package tabs

import android.view.View
import app.deal.ui.LocationsClickHandler
import com.rennerel.metrodealandroid.view.deal.locations.DealLocationsActivity
import com.rennerel.metrodealandroid.R
import detail.openDeal
import testsupport.awaitStartedIntent
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
class DealMapScreensTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theMerchantMapMarksTheDealWhereTheServerPutsIt() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        // the deal's location header opens the merchant's map
        detail.binding.ddDealLocation.findViewById<View>(R.id.llHeader).performClick()
        // The header click only records a request to start a screen: awaitStartedIntent takes that
        // Intent and launch builds the screen up to resumed.
        launch<RallaLioActivity>(awaitStartedIntent())
        // one marker, at the deal's place, named after its merchant
        waitUntil { StandInMap.markers.any { it.position == LatLng(14.5547, 121.0244) && it.title == "Cafe Uno" } }
    }

    @Test
    fun tappingTheMerchantsMarkerOpensItsCardWithAddressAndPhone() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        detail.binding.ddDealLocation.findViewById<View>(R.id.llHeader).performClick()
        val map = launch<RallaLioActivity>(awaitStartedIntent())
        waitUntil { StandInMap.markers.isNotEmpty() }
        // The tap comes only after a marker exists, so there is a marker for it to act on.
        StandInMap.markerTapped()
        assertTrue(shownTexts(map.binding.mapSheet).containsAll(listOf("Cafe Uno", "1 Ayala Ave, Makati", "50% OFF")))
        map.binding.mapSheet.findViewById<View>(R.id.btnCall).performClick()
        // The call button's Intent is the next one started after the map screen's, and its data is
        // the tel: URI built from the merchant's number.
        assertEquals("tel:02-8000-0001", awaitStartedIntent().data.toString())
    }

    @Test
    fun theLocationsMapMarksEachOfTheDealsBranches() {
        val detail = openDeal(101, "Eat-all-you-can lunch buffet")
        // the Intent the detail's locations handler sends
        LocationsClickHandler(detail).invoke(detail.binding.ddDealLocation)
        launch<DealLocationsActivity>(awaitStartedIntent())
        // the branches are drawn when the map comes to rest after a move
        waitUntil { StandInMap.cameraComesToRest(); StandInMap.markers.map { it.position }.containsAll(listOf(LatLng(14.5547, 121.0244), LatLng(14.633, 121.036))) }
    }
}
