/*
 * Drives the deal-locations map screen. On creation it builds an empty repository for the location
 * id and hands itself to the view through showData. loadLocations fetches the locations and then
 * the deal data in coroutines, stores both in the repository and reports the outcome through one
 * callback. The view then reads them back through locations and mapData. Device fixes go from
 * LocationApiManager to view.onLocationReceived until stop is called.
 */
package app.locations

import android.location.Location
import app.location.LocationApiManager
import logging.Logger2
import app.model.Deal3
import app.model.DealLocation
import app.remote.DealInfoLoader2
import app.remote.LocationsLambda
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.LocationApiManagerException
import com.rennerel.metrodealandroid.base.BaseException
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DealLocationsMapPresenterImpl(
        locationId: Long,
        private val view: DealLocationsMapView
): DealLocationsMapPresenter, LocationApiManager.ErrorListener,
        LocationApiManager.LocationListener {

    private val state: DealLocationsMapRepo
    private var locationProvider: LocationApiManager? = null
    /**
     * Changed only by setCurrentLatLng; onLocationChanged passes fixes to the view without storing
     * them here.
     */
    private var currentLatLng: LatLng? = null

    init {
        state = DealLocationsMapRepo(locationId)
        // The repository is assigned first, so a view reading data during this call sees empty
        // locations and null mapData.
        view.showData(this)
    }

    override fun onError(exception: LocationApiManagerException) {
        this.view.showError(exception.toBaseException())
    }

    /**
     * A missing position is ignored, and the view is not told.
     */
    override fun onLocationUnavailable() = Unit

    override fun startLocationUpdates() {
        // Both listeners are attached before connect, so errors and fixes from that point reach
        // this presenter.
        val locationProvider = LocationApiManager(WeakReference(view.getHostActivity())).also { provider ->
            provider.errorListener = this
            provider.locationListener = this
            provider.requesting = false
        }
        this.locationProvider = locationProvider
        locationProvider.connect()

        this.locationProvider?.fetchLastLocation()
    }

    override fun onLocationChanged(location: Location) {
        view.onLocationReceived(LatLng(location.latitude, location.longitude))
    }

    override val mapData: Deal3?
        get() = this.state.mapData

    override val locations: List<DealLocation>
        get() = this.state.locations

    override fun getCurrentLatLng(): LatLng? = currentLatLng

    override fun setCurrentLatLng(latLng: LatLng) {
        currentLatLng = latLng
    }

    override fun loadLocations() {
        // Any empty state from an earlier load is hidden before the new load starts.
        view.hideEmpty()

        // Gets null on success or the caught exception; if the view is no longer active, the
        // result is dropped.
        val callback = { exception: Exception? ->
            if (view.isActive()) {
                view.showContent()

                if (exception == null) {
                    view.showLocations()
                } else {
                    exception.printStackTrace()
                    this@DealLocationsMapPresenterImpl.view.showError(exception.toBaseException())
                }
            }
        }

        launchWithUiCallback(
                GlobalScope.async {
                    try {
                        // Locations are loaded before deal data; if the second load throws, the
                        // repository keeps the new locations with the old mapData.
                        val state = state
                        val locations = GlobalScope.async {
                            LocationsLambda(state.locationId).invoke(this)
                        }.await()

                        state.locations = locations
                        state.mapData = GlobalScope.async {
                            DealInfoLoader2(state.locationId).invoke()
                        }.await()
                        // The block's result is null for success, otherwise the caught exception,
                        // which each catch logs first.
                        null
                    } catch (e: IllegalStateException) {
                        Logger2.getInstance().log(e)
                        e
                    } catch (e: BaseException) {
                        Logger2.getInstance().log(e)
                        e
                    } catch (e: Exception) {
                        Logger2.getInstance().log(e)
                        e
                    }
                },
                ExceptionCallbackWrapper(callback)
        )
    }

    override fun stop() {
        // Only location updates are stopped; a running load continues, and its result is dropped
        // if the view has become inactive.
        locationProvider?.stopUpdates()
    }
}
