/*
 * Starts a navigation activity toward a location, passing its latitude and longitude as decimal
 * strings with the fragment's activity.
 */
package app.locations

import app.util.NavigationIntents
import com.google.android.gms.maps.model.LatLng

class NavigateToLocationAction(private val mapFragment: LocationsMapFragment) : (LatLng) -> Unit {

    override fun invoke(latLng: LatLng) {
        val latitude = latLng.latitude.toString()
        val longitude = latLng.longitude.toString()

        val intent = NavigationIntents.createNavigationIntent(
            latitude,
            longitude,
            mapFragment.mActivity
        )

        // When no intent can be built, nothing starts and the tap has no effect.
        if (intent != null) {
            mapFragment.startActivity(intent)
        }
    }
}
