/*
 * Declares what the map screen needs from its presenter: loaded deal data and locations, location
 * updates and a stored current position.
 */
package app.locations

import app.base.Controllable
import app.model.Deal3
import app.model.DealLocation
import com.google.android.gms.maps.model.LatLng

/**
 * The Deal locations presenter.
 */
interface DealLocationsMapPresenter : Controllable {

    val mapData: Deal3?

    val locations: List<DealLocation>

    fun loadLocations()

    fun startLocationUpdates()

    fun getCurrentLatLng(): LatLng?

    fun setCurrentLatLng(latLng: LatLng)
}
