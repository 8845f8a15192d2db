/*
 * Turns a picked map position into a navigation intent from its latitude and longitude as strings,
 * and starts it only when one was created.
 */
package rallalio

import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.view.deal.locations.rallalio.RallaLioActivity
import app.util.NavigationIntents

class LocationPickedAction(private val activity: RallaLioActivity) :
    Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        val lat = latLng.latitude.toString()
        val lng = latLng.longitude.toString()
        val intent = NavigationIntents.createNavigationIntent(lat, lng, activity.mActivity)
        if (intent != null) activity.startActivity(intent)
    }
}
