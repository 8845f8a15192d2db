/*
 * Loads a supplier's deal detail in the background and requests the device location, reporting
 * both to the view. The constructor hands itself to the view through showData; location results
 * and errors come back through the listener callbacks, and stop ends location updates. Detail
 * results go through LoadDetailCallback, which fills the model before the view is told.
 */
package rallalio

import app.base.isActive
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import android.app.Activity
import android.location.Location
import app.location.LocationApiManager
import app.location.LocationApiManager.ErrorListener
import app.location.LocationApiManager.LocationListener
import app.model.Deal3
import app.remote.DealInfoLoader
import app.remote.PairCallbackLambda
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.LocationApiManagerException
import java.lang.ref.WeakReference

class RallaLioPresenterImpl(supplierId: Long, private val view: RallaLioView) :
    RallaLioPresenter, ErrorListener, LocationListener {
    override fun onError(exception: LocationApiManagerException) {
        view.showError(exception.toBaseException())
    }

    override fun onLocationChanged(location: Location) {
        view.showLocation(LatLng(location.latitude, location.longitude))
    }

    /**
     * Nothing is reported to the view when location is unavailable.
     */
    override fun onLocationUnavailable() {
    }

    private var model: LocationModel = LocationModel(supplierId)
    private var latLng: LatLng? = null
    private var locationRequest: LocationApiManager? = null

    /**
     * The property initializers above have already run here, so the view receives a presenter with
     * its model set.
     */
    init {
        view.showData(this)
    }

    override fun getDetail(): Deal3? {
        return model.detail
    }

    override fun getLatLng(): LatLng? {
        return latLng
    }

    override fun setLatLng(latLng: LatLng) {
        this.latLng = latLng
    }

    override fun requestLocation() {
        // The activity is held weakly so the location manager does not keep it from being
        // collected.
        val weakActivity = WeakReference<Activity>(view.getActivity())
        locationRequest = LocationApiManager(weakActivity)
        locationRequest?.run {
            errorListener = this@RallaLioPresenterImpl
            locationListener = this@RallaLioPresenterImpl
            requesting = true
            connect()
            fetchLastLocation()
        }
    }

    override fun loadDetail() {
        // Results are dropped once the view is no longer active; on failure the error is printed
        // and shown.
        val loadDetail: (Exception?) -> Unit = { error ->
            if (view.isActive) {
                if (error == null) view.showDetail()
                else {
                    error.printStackTrace()
                    view.showError(error.toBaseException())
                }
            }
        }
        val callback = LoadDetailCallback(model, loadDetail)
        // Load the deal in the background and hand the result to the callback
        val data = GlobalScope.async(block = DealInfoLoader(model.supplierId, null))
        launchWithUiCallback(data, PairCallbackLambda(callback))
    }

    override fun stop() {
        // Does nothing if requestLocation was never called, since locationRequest is still null.
        locationRequest?.stopUpdates()
    }
}
