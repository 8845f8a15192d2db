package app.locations

import app.base.BaseActivity
import app.base.BaseView
import com.google.android.gms.maps.model.LatLng

/**
 * The Deal locations view.
 */
interface DealLocationsMapView : BaseView<DealLocationsMapPresenter> {

    fun showLocations()

    /**
     * Called for every location update, after the last known location too.
     */
    fun onLocationReceived(latLng: LatLng)

    /**
     * Needed to build the location provider.
     */
    fun getHostActivity(): BaseActivity

    /** Shows the tapped location's deal in the sheet and moves the camera to it. */
    fun bindSelectedItem(item: DealLocationItem?)

    fun attachPresenter(presenter: DealLocationsMapPresenter)

    /** The presenter hands itself over through showData; this view takes it by attachPresenter. */
    override fun showData(data: DealLocationsMapPresenter) = attachPresenter(data)

}
