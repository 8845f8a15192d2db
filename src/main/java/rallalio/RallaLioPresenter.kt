/*
 * Presenter contract: exposes the loaded deal detail and a stored position, and starts detail
 * loading and location requests.
 */
package rallalio

import app.model.Deal3
import app.base.Controllable
import com.google.android.gms.maps.model.LatLng

interface RallaLioPresenter : Controllable {
    fun getDetail(): Deal3?
    fun loadDetail()
    fun requestLocation()
    fun getLatLng(): LatLng?
    fun setLatLng(latLng: LatLng)
}
