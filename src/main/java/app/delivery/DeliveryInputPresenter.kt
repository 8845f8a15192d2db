/*
 * Declares the delivery input actions that the screen and its click listeners call: picking a
 * place or saved address, setting the deal flow, menu, zoom, details and delivery time, saving an
 * address, and submitting or moving on.
 */
package app.delivery

import app.base.Controllable
import app.deal.ui.DealParcel
import app.model.AvailableTime
import app.model.DeliveryLocation
import app.model.DeliveryPlace
import app.model.SavedAddress
import checkout.DeliveryAddress
import com.google.android.gms.maps.model.LatLng

interface DeliveryInputPresenter: Controllable {
    fun submit()
    fun onPlaceSelected(place: DeliveryPlace)
    fun onLocationChanged(location: DeliveryLocation)
    fun setSavedAddress(saved: SavedAddress)
    fun onNextClicked()
    fun saveAddress(name: String)
    fun setMenu(menu: ArrayList<*>)
    fun onTimeSlotsRequested()
    fun onTimeOptionsRequested()
    fun setZoom(center: LatLng?, zoom: Int)
    fun setFlow(flow: DealParcel)
    fun setDetails(details: DeliveryAddress)
    fun setAvailableTime(availableTime: AvailableTime)
}
