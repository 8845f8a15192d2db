/*
 * Shows nearby deals on a Google Map with per-deal markers and a bottom sheet for the chosen deal.
 * onActivityCreated wires the view model observers, the sheet and its buttons, starts the async
 * map load and asks for location. onMapReady then sets up the map listeners, the cluster manager
 * and its renderer, frames the country when no fix is known yet, and starts a search. Location
 * fixes update currentLatLng, center the camera once and feed viewModel.location. binding exists
 * only between onCreateView and onDestroyView.
 */
package dealmap2

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseActivity
import app.base.BaseView
import app.base.isFragmentAlive
import app.binding.DealMapBinding2
import app.location.CityLocations
import app.location.LocationApiManager
import app.location.SharedConfig
import app.locations.NoOpClickListener
import dealmap.DealMarkerData
import app.search.SearchResultDeal as MapProposition
import app.util.PermissionUtils
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennerel.metrodealandroid.LocationApiManagerException
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.widgets.markerData
import com.rennerel.metrodealandroid.widgets.setOnGetDirectionListener
import com.rennerel.metrodealandroid.widgets.setOnViewDetailsListener
import com.google.maps.android.clustering.ClusterManager
import dealmap.ViewModelFragment
import util2.ListUtils
import java.lang.ref.WeakReference
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions

class NearByDealMapFragment : ViewModelFragment(), BaseView<Any?>, OnMapReadyCallback,
    ClusterManager.OnClusterItemInfoWindowClickListener<DealClusterItem>, LocationApiManager.ErrorListener,
    LocationApiManager.LocationListener {

    companion object {
        const val UNSET_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads here assume the view is
     * alive.
     */
    var binding: DealMapBinding2? = null
    var gMap: GoogleMap? = null
    var clusterManager: ClusterManager<DealClusterItem>? = null
    /**
     * Assigned in onActivityCreated, and it must be set before any info-window click reads it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Latest device position from onLocationChanged. It is null until the first fix; while it is
     * null, onMapReady frames the country and the sheet is bound with a null position.
     */
    var currentLatLng: LatLng? = null
    /**
     * Lets only the first fix move the camera, so later fixes don't pull the map away from where
     * the user panned.
     */
    var cameraCentered = false
    var locationTracker: LocationApiManager? = null
    var sheetHeight = 1

    /**
     * Clears the sheet, refills it from the tapped item's deal, expands it, and moves the camera
     * to the item while keeping the current zoom.
     */
    override fun onClusterItemInfoWindowClick(item: DealClusterItem?) {
        item?.let {
            val deal = it.deal
            binding!!.mapSheet.clear()
            showClusterSheetContent(deal)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            gMap?.moveCamera(CameraUpdateFactory.newLatLng(it.position))
        }
    }

    private fun showClusterSheetContent(deal: MapProposition) {
        binding!!.mapSheet.apply {
            // Missing text becomes an empty string and unparsable numbers become 0, so a price of
            // "abc" gives 0. The first and last location entries fill two slots, so a one-entry
            // list gives the same value twice. A non-numeric dealId becomes -1, and title must be
            // non-null because !! throws on null.
            val mrData = DealMarkerData(
                deal.supplierName ?: "",
                "",
                "",
                deal.price?.toIntOrNull() ?: 0,
                deal.discount ?: "",
                deal.value?.toIntOrNull() ?: 0,
                deal.title!!,
                deal.image ?: "",
                deal.location?.let { ListUtils.firstOrNull(it) } ?: "",
                deal.location?.let { ListUtils.lastOrNull(it) } ?: "",
                deal.dealId.toLongOrNull() ?: -1L,
                ""
            )
            // The sheet keeps the data it shows and binds it with the current position, which may
            // still be null.
            markerData = mrData
            bindModel(mrData, currentLatLng)
        }
    }

    override fun showError(error: com.rennerel.metrodealandroid.base.BaseException) {
        showErrorSnackbar(error.getDisplayMessage(getViewContext()))
    }

    override fun onError(exception: LocationApiManagerException) {
        // Location errors appear only while the fragment is alive, and a null message shows an
        // empty snackbar.
        if (isFragmentAlive) showErrorSnackbar(exception.message.orEmpty())
    }

    /**
     * Without permission this only asks for it, and onRequestPermissionsResult calls it again once
     * permission is granted. With permission, the tracker is created once and set to single fixes,
     * but connect runs on every call.
     */
    private fun requestLocationAndUpdate() {
        if (!PermissionUtils.isLocationPermissionGranted(getViewContext())) {
            PermissionUtils.requestLocationPermission(
                this,
                mActivity as AppCompatActivity
            )
        } else {
            if (locationTracker == null) {
                locationTracker = LocationApiManager(WeakReference(mActivity))
                locationTracker?.errorListener = this
                locationTracker?.locationListener = this
                locationTracker?.continuousUpdates = false
            }
            locationTracker?.connect()
            // Turns on the my-location layer only if the map is already ready; otherwise
            // onMapReady does it.
            this.let {
                it.gMap?.isMyLocationEnabled = PermissionUtils.isLocationPermissionGranted(it.mActivity)
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        currentLatLng = LatLng(location.latitude, location.longitude)
        // Only the first fix centers the camera, at zoom 17. Later fixes just update currentLatLng
        // and the view model.
        if (!cameraCentered) {
            gMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(currentLatLng!!, 17F)
            )
            cameraCentered = true
        }

        // Setting viewModel.location triggers the MapUpdateObserver registered on it in
        // onActivityCreated.
        viewModel.location.setValue(LatLng(location.latitude, location.longitude))
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    override fun onLocationUnavailable() {
        if (isFragmentAlive)
            Toast.makeText(getViewContext(), getString(R.string.ERROR_NO_LOCATION), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // Map markers are cleared before the view is torn down, and binding is dropped after super
        // so the destroyed views are no longer held.
        gMap?.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All three observers are bound to viewLifecycleOwner, so they stop with the view rather
        // than the fragment.
        viewModel.deals.observe(
            viewLifecycleOwner,
            MapUpdateObserver(this, 1)
        )
        viewModel.filteredDeals.observe(
            viewLifecycleOwner,
            DealListObserver(
                this
            )
        )
        viewModel.location.observe(
            viewLifecycleOwner,
            MapUpdateObserver(this, 2)
        )

        // The map arrives later through onMapReady. The cast assumes the layout holds a
        // SupportMapFragment with id map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding!!.llBottomSheet.setOnClickListener(NoOpClickListener(2))
        binding!!.llBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(MapHeightListener(this))

        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.llBottomSheet)
        bottomSheetBehavior.isHideable = true
        // The sheet starts hidden and is hideable. It is expanded only when an info window is
        // clicked.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Register the slide callback only once
        val sheetCallback = SheetSlideListener(this)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        binding!!.mapSheet.apply {
            // In this sheet the call button stays off and the details button is on.
            setCallNowButtonEnabled(false)
            setDetailsButtonEnabled(true)
            setOnGetDirectionListener(NavigationLauncher(this@NearByDealMapFragment))
            setOnViewDetailsListener(DealDetailLauncher(this@NearByDealMapFragment))
        }

        // This runs after getMapAsync, so the map may or may not be ready yet. onMapReady also
        // calls fetchLastLocation for the case where the tracker already exists.
        requestLocationAndUpdate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_near_by_deal_map, container, false)
        binding = DealMapBinding2.bind(view)
        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 223 are handled here; others stop after super.
        if (requestCode != 223) {
            return
        }
        // Re-checks the permission itself instead of reading grantResults.
        if (PermissionUtils.isLocationPermissionGranted(getViewContext())) {
            requestLocationAndUpdate()
        } else {
            val msg = getString(R.string.location_permission_denied)
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onMapReady(gMap: GoogleMap) {
        MapsInitializer.initialize(requireContext())
        this.gMap = gMap

        // Listeners are registered directly on the map delegate
        val cameraMoveListener = MapUpdateObserver(this, 0)
        try {
            // Each camera move forwards the new target to an observer. A RemoteException is
            // rethrown as RuntimeRemoteException, the same wrapping used for every listener below.
            gMap.setOnCameraMoveListener { cameraMoveListener.onChanged(gMap.cameraPosition.target) }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // The my-location layer and its click listener are set only if permission is already held
        // when the map becomes ready.
        if (PermissionUtils.isLocationPermissionGranted(mActivity)) {
            this.gMap?.isMyLocationEnabled = true
            this.gMap?.let { map ->
                val locationListener = DealListObserver(this)
                try {
                    map.setOnMyLocationClickListener { locationListener.onChanged(it) }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }

        this.gMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(getViewContext(), R.raw.style_json))
        this.gMap?.let { map ->
            val mapClickListener = DealListObserver(this)
            try {
                map.setOnMapClickListener { mapClickListener.onChanged(it) }
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        this.gMap?.uiSettings?.apply {
            isZoomControlsEnabled
            isCompassEnabled
            isMyLocationButtonEnabled
            isMapToolbarEnabled
        }

        // The renderer is built with clustering turned off, so its shouldRenderAsCluster returns
        // false and every deal keeps its own marker.
        clusterManager = ClusterManager(mActivity, this.gMap)
        val clusterRenderer = DealClusterRenderer(getViewContext() as BaseActivity, this.gMap!!, clusterManager!!)
        clusterRenderer.shouldCluster = false
        clusterManager?.renderer = clusterRenderer
        this.gMap?.let { map ->
            val manager = clusterManager
            try {
                if (manager == null) {
                    map.setOnMarkerClickListener(null)
                } else {
                    // The cluster manager receives marker clicks and, through the info-window
                    // listener below, passes item info-window clicks on to this fragment.
                    map.setOnMarkerClickListener(manager)
                }
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        this.gMap?.setOnInfoWindowClickListener(clusterManager)
        this.gMap?.let { map ->
            try {
                // The renderer gets camera-idle events, so its currentZoom follows the map.
                map.setOnCameraIdleListener(clusterRenderer)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        clusterManager?.apply {
            setOnClusterItemInfoWindowClickListener(this@NearByDealMapFragment)
        }

        // If the tracker was created before the map was ready, this asks it for the last known
        // fix; with no tracker it does nothing.
        locationTracker?.fetchLastLocation()
        // With no fix yet, the camera frames the country center for the stored locale. Any code
        // other than "ph" or "th" leaves the camera where it is.
        if (currentLatLng == null) {
            when (SharedConfig.session.getCountryCode()) {
                "ph" -> this.gMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.PH_CENTER, 5.6f))
                "th" -> this.gMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.TH_CENTER, 5.4f))
            }
        }

        viewModel.apply {
            // searchPending is set before searchAtLocation runs, so the search starts only once
            // the map is ready.
            searchPending = true
            searchAtLocation()
        }
    }

    override fun isActive(): Boolean {
        throw null!!
    }

}

/** The sheet's layout and its content view under the names this screen uses. */
val DealMapBinding2.llBottomSheet: LinearLayout get() = bottomSheet
/**
 * Unlike llBottomSheet, this accepts a nullable binding and throws when it is null.
 */
val DealMapBinding2?.sheetLayout: LinearLayout get() = this!!.bottomSheet
val DealMapBinding2.mapSheet: com.rennerel.metrodealandroid.widgets.DealMapSheetView get() = mapSheetMap

/** The context the screen's observers use: the hosting activity. */
val NearByDealMapFragment.mContext: Context get() = mActivity

/** false: the tracker reports one fix per connect instead of periodic updates. */
var LocationApiManager.continuousUpdates: Boolean
    get() = requesting
    set(value) { requesting = value }

/** The country code is the stored locale ("ph", "th"). */
fun app.data.AppPrefs.getCountryCode(): String = getLocale()
