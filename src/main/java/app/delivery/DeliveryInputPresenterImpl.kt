/*
 * Keeps the delivery form state for a DeliveryInputView and turns its events into view updates.
 * setFlow builds a DeliveryInputRepo from the deal parcel and loads it. Time slots, time options
 * and saving an address all read that repo, and they do nothing before it exists. fillDetails
 * merges a chosen saved address and the typed fields into details, which onNextClicked and submit
 * then validate. Repo callbacks touch the view only while it reports itself active.
 */
package app.delivery

import app.deal.ui.DealParcel
import app.model.AvailableTime
import app.model.DeliveryLocation
import app.model.DeliveryPlace
import app.model.SavedAddress
import app.util.isMobileNumber
import app.util.toBaseException
import checkout.DeliveryAddress
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.base.NoPaymentTypeSelecte

class DeliveryInputPresenterImpl(val view: DeliveryInputView): DeliveryInputPresenter {
    /**
     * Null until setFlow; saveAddress, onTimeSlotsRequested and onTimeOptionsRequested skip their
     * view calls while it is null.
     */
    var routeData: DeliveryInputRepo? = null
    /**
     * Starts at 3000; it is set from the repo's maxDeliveryRadius after a successful load, and
     * also by setZoom.
     */
    var radius: Int = 3000
    var place: DeliveryPlace? = null
    /**
     * Renames the JVM setter so it does not clash with the setSavedAddress override, which has the
     * same signature.
     */
    @set:JvmName("assignSavedAddress")
    var savedAddress: SavedAddress? = null
    /**
     * Same renaming, here against the setDetails override.
     */
    @set:JvmName("assignDetails")
    var details: DeliveryAddress = DeliveryAddress()
    var flow: DealParcel? = null
    private set

    /**
     * Runs after the property initializers, so the view receives a presenter whose fields hold
     * their defaults.
     */
    init {
        view.showData(this)
    }

    override fun onNextClicked() {
        // Does nothing while a saved address is chosen; onPlaceSelected clears it.
        if (savedAddress != null) return
        fillDetails()
        if (!details.isValidContact()) {
            view.showToast("Please fill up all required fields.")
            return
        }
        view.proceedToNext()
    }

    override fun onPlaceSelected(place: DeliveryPlace) {
        // Clears the saved address so fillDetails will not overwrite the picked place's address
        // and coordinates.
        savedAddress = null
        // Loading stays on until setSavedAddress or a successful save turns it off.
        view.setLoading(true)
        this.place = place
        details.address = place.address
        details.coordinates = place.coordinates
    }

    override fun onLocationChanged(location: DeliveryLocation) {
        location.locationId?.toLong()?.let {
            flow?.endDate = it
        }
        location.optionId?.toLong()?.let {
            flow?.startDate = it
        }
        flow?.location = location
    }

    override fun onTimeSlotsRequested() {
        routeData?.options?.let { view.showTimeSlots(radius, it) }
    }

    override fun setMenu(menu: ArrayList<*>) {
        // Keeps only String entries, so a menu of ["A", 1] becomes ["A"].
        details.menuChosen = menu.filterIsInstance<String>()
    }

    override fun saveAddress(name: String) {
        if (!details.isValidContact()) {
            view.showToast("Please fill up all required fields.")
            return
        }
        // coordinates are kept as "latitude,longitude"
        val coords = details.coordinates.split(",")
        // Shows a message and stops when the coordinates lack a numeric first or last part. An empty string, for
        // example, has no parsable latitude.
        val loc = coords.firstOrNull()?.toDoubleOrNull()?.let { lat ->
            coords.lastOrNull()?.toDoubleOrNull()?.let { lng ->
                LatLng(lat, lng)
            }
        } ?: run {
            view.showToast("Please fill up all required fields.")
            return
        }
        val savedAddress = loc.let { SavedAddress(it.latitude, it.longitude) }
        savedAddress.name = name
        savedAddress.address = details.address
        savedAddress.addressDetails = details.addressDetails
        savedAddress.googlePlaceId = place?.id
        savedAddress.customerName = details.name
        savedAddress.customerMobile = details.contact
        savedAddress.remarks = details.remarks

        view.hideEmpty()
        if (routeData != null) {
            routeData?.saveAddress(savedAddress) { result, error ->
                if (view.isActive()) {
                    view.showContent()
                    if (error == null) {
                        if (result) {
                            // Only a confirmed save becomes the chosen saved address, and the
                            // refresh that follows ignores its errors.
                            this.savedAddress = savedAddress
                            routeData?.refresh(IgnoreErrorCallback)
                            view.showToast("Saved dealivery address.")
                            view.setLoading(false)
                        } else view.showToast("Error saving dealivery address. Try again later.")
                    } else {
                        error.printStackTrace()
                        view.showError(error.toBaseException())
                    }
                }
            }
        }
    }

    override fun setDetails(details: DeliveryAddress) {
        this.details = details
        view.showDetails(details)
    }
    
    override fun onTimeOptionsRequested() {
        // Null repo data falls back to empty lists, so nothing is shown when there are no times.
        val times = routeData?.times ?: emptyList()
        val options = routeData?.options ?: arrayListOf()

        if (times.isNotEmpty()) {
            view.showTimeOptions(options, radius, times)
        }
    }

    override fun setFlow(flow: DealParcel) {
        this.flow = flow
        // Missing start, end or expiry dates reach the repo as -1.
        routeData = DeliveryInputRepo(flow.dealId, flow.startDate ?: -1, flow.endDate ?: -1, flow.expiryDate ?: -1)
        view.hideEmpty()

        routeData?.load { error: Exception? ->
            if (view.isActive()) {
                view.showContent()
                if (error == null) {
                    radius = routeData?.maxDeliveryRadius ?: 3000
                    // Available routes and empty routes are checked separately, so both can be
                    // shown after one load.
                    if (routeData?.times?.isNotEmpty() == true) view.showAvailableRoutes()
                    val options = routeData?.options ?: arrayListOf()
                    if (options.isEmpty()) view.showEmptyRoutes()
                } else {
                    error.printStackTrace()
                    view.showError(error.toBaseException())
                }
            }
        }
    }

    override fun setSavedAddress(saved: SavedAddress) {
        this.savedAddress = saved
        view.setLoading(false)
        view.showSavedAddress(saved)
    }

    override fun setZoom(center: LatLng?, zoom: Int) {
        radius = zoom
    }

    override fun submit() {
        fillDetails()
        // The mobile check wins. With contact "123" only the phone message shows, even if other
        // fields are also missing. The required-fields message shows only for a well-formed
        // number.
        var valid = details.isValidContact()
        if (!details.contact.isMobileNumber()) {
            view.showError(NoPaymentTypeSelecte("Please input valid mobile phone number with format 09XXXXXXXXX."))
            valid = false
        } else if (!valid) {
            view.showError(NoPaymentTypeSelecte("Please fill all required delivery details."))
        }
        if (valid) {
            // With a flow, details ride on the parcel as merchant; without one, the confirmation
            // opens with details.
            flow?.let { parcel ->
                parcel.merchant = details
                view.proceedWithFlow(parcel)
            } ?: run {
                view.openConfirmation(details)
            }
        }
    }

    // Copies the chosen saved address into the details, then applies the form input on top.
    fun fillDetails() {
        savedAddress?.let { address ->
            details.name = address.customerName
            details.contact = address.customerMobile
            // Stored as "latitude,longitude", the form that saveAddress splits.
            details.coordinates = "${address.latitude},${address.longitude}"
            details.address = address.address
            details.addressDetails = address.addressDetails
            address.remarks?.let { details.remarks = it }
        }
        // These four fields always come from the view, with a null becoming "", so they replace
        // the saved address's values. A blank name field gives name "" even when the saved
        // customer name is set.
        details.apply {
            name = view.getRecipientName() ?: ""
            remarks = view.getNote() ?: ""
            contact = view.getPhoneNumber() ?: ""
            addressDetails = view.getAddressLine2() ?: ""
        }
    }

    override fun setAvailableTime(availableTime: AvailableTime) {
        // A null picked time leaves the previous delivery date in place.
        availableTime.getPickedDateTime()?.let {
            details.deliveryDate = it
        }
    }
}
