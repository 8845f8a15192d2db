/*
 * Declares what the delivery input presenter asks of its screen: showing saved addresses, time
 * slots, options and route states; reading the typed recipient, phone, note and second address
 * line; and moving on to the next step, the flow or the confirmation.
 */
package app.delivery

import app.base.BaseView
import app.deal.ui.DealParcel
import app.model.DeliveryLocation
import app.model.SavedAddress
import checkout.DeliveryAddress

interface DeliveryInputView: BaseView<DeliveryInputPresenter> {
    fun showSavedAddress(savedAddress: SavedAddress)
    fun showTimeSlots(radius: Int, options: ArrayList<*>)
    fun showTimeOptions(options: ArrayList<DeliveryLocation>, radius: Int, times: List<SavedAddress>)
    fun showEmptyRoutes()
    fun proceedToNext()
    fun getAddressLine2(): String?
    fun getRecipientName(): String?
    fun getNote(): String?
    fun getPhoneNumber(): String?
    fun showDetails(deliveryDetails: DeliveryAddress)
    fun proceedWithFlow(parcel: DealParcel)
    fun openConfirmation(merchant: DeliveryAddress)
    fun setLoading(isLoading: Boolean)
    fun showAvailableRoutes()
}
