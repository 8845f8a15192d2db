/*
 * Shows one deal's branch locations as clustered markers on a Google map, with a bottom sheet that
 * describes a tapped branch. onCreate reads the deal id and category from the arguments.
 * onActivityCreated asks for the map asynchronously, sets up the hidden sheet, and creates the
 * presenter, which hands itself back through attachPresenter; it then starts location work and
 * loading. The presenter calls showLocations, and onMapReady calls it again, so markers appear
 * whichever of map and presenter is ready last. The presenter is stopped in onPause, onStop,
 * onDestroyView and onDestroy, and onResume restarts location updates only after a pause.
 */
package app.locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.from
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import app.base.BaseActivity
import app.base.BaseFragment
import app.analytics.EventTracker
import app.binding.DealMapBinding
import app.util.PermissionUtils
import app.location.SharedConfig
import app.location.CityLocations
import dealmap.DealMarkerData
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.ClusterManager.OnClusterItemInfoWindowClickListener
import com.rennerel.metrodealandroid.widgets.bindModel
import com.rennerel.metrodealandroid.widgets.setOnCallListener
import com.rennerel.metrodealandroid.widgets.setOnGetDirectionListener

class LocationsMapFragment : BaseFragment(), DealLocationsMapView, OnMapReadyCallback, OnClusterItemInfoWindowClickListener<DealLocationItem> {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! on the next line.
     */
    private var _binding: DealMapBinding? = null
    val binding get() = _binding!!

    /**
     * Stays null until onMapReady, which is why every use here goes through a safe call.
     */
    var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<DealLocationItem>? = null

    /**
     * Both stay -1 if the fragment has no arguments; with arguments but a missing key, Bundle
     * returns 0 instead.
     */
    private var dealId: Long = -1
    private var category: Int = -1

    var sheetHeight: Int = 1

    /**
     * Set in onPause so that onResume restarts updates only after a real pause; the first start
     * comes from requestLocation in onActivityCreated.
     */
    private var locationUpdatesPaused = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Assigned by attachPresenter while DealLocationsMapPresenterImpl is being built in
     * onActivityCreated; onMapReady checks isInitialized before using it.
     */
    private lateinit var presenter: DealLocationsMapPresenter

    /**
     * Ignores a null item. Fills the sheet only when the presenter already holds the deal's map
     * data, but always recentres the camera on the item.
     */
    override fun bindSelectedItem(item: DealLocationItem?) {
        item?.let {
            val location = item.dealLocation
            val dealDetail = presenter.mapData

            if (dealDetail != null) {
                binding.mapBottomSheet.run {
                    // Resets the sheet before a new model is assigned, so nothing from the
                    // previously selected branch is left behind.
                    clear()
                    val latLng = presenter.getCurrentLatLng()

                    // Deal-level fields (title, image, prices, merchant) come from mapData, and
                    // branch-level fields (name, address, coordinates, phone) come from the tapped
                    // location.
                    model = DealMarkerData(
                            dealDetail.title,
                            location.name,
                            location.address,
                            dealDetail.imageUrl,
                            dealDetail.id.toString(),
                            dealDetail.price,
                            dealDetail.originalPrice,
                            dealDetail.discount,
                            location.latitude,
                            location.longitude,
                            dealDetail.merchantName,
                            location.phone
                    )
                    // Passes the user's last position from the presenter, which may not have
                    // received a fix yet.
                    bindModel(model, latLng)
                }

                // open the sheet always
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // newLatLng keeps the current zoom and only pans to the branch.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(item.getPosition()))
        }
    }

    /**
     * Reached through the cluster manager, which forwards the map's info-window clicks to this
     * listener.
     */
    override fun onClusterItemInfoWindowClick(item: DealLocationItem?) = bindSelectedItem(item)

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(getViewContext()))
    }

    override fun attachPresenter(presenter: DealLocationsMapPresenter) {
        this.presenter = presenter
    }

    override fun showEmpty() {
    }

    override fun hideEmpty() {
    }

    /**
     * Without permission this only asks for it, and onRequestPermissionsResult calls back here
     * once it is granted. With permission it starts presenter updates and turns on the map's
     * my-location layer, which needs that permission.
     */
    fun requestLocation() {
        if (!PermissionUtils.hasLocationPermission(getHostActivity())) {
            PermissionUtils.requestLocationPermission(this, mActivity as AppCompatActivity)
        } else {
            presenter.startLocationUpdates()
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun isActive(): Boolean {
        return isFragmentAlive(this)
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    /**
     * The stored position is what bindSelectedItem later reads through getCurrentLatLng.
     */
    override fun onLocationReceived(latLng: LatLng) {
        presenter.setCurrentLatLng(latLng)
    }

    /**
     * Runs on the main thread after getMapAsync in onActivityCreated.
     */
    override fun onMapReady(gMap: GoogleMap) {
        MapsInitializer.initialize(requireContext())

        googleMap = gMap
        gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getViewContext(), R.raw.style_json))

        googleMap?.uiSettings?.run {
            isZoomControlsEnabled
            isCompassEnabled
            isMyLocationButtonEnabled
            isMapToolbarEnabled
        }

        // The map sends marker clicks, camera-idle events and info-window clicks to the cluster
        // manager, so it can recluster after each camera move and pass item info-window clicks to
        // this fragment.
        clusterManager = ClusterManager(mActivity, googleMap)
        clusterManager?.run {
            // The renderer gets the deal category read from the arguments.
            renderer = DealMarkerRenderer(getViewContext() as BaseActivity, category, googleMap!!, this)
            googleMap?.setOnMarkerClickListener(this)
            googleMap?.setOnCameraIdleListener(this)
            googleMap?.setOnInfoWindowClickListener(this)
            setOnClusterItemInfoWindowClickListener(this@LocationsMapFragment)
        }

        // Sets the opening camera by stored language: "ph" centres on PH_CENTER at zoom 5.6 and
        // "th" on TH_CENTER at zoom 5.4; any other value leaves the map's default camera.
        val lang = SharedConfig.session.language
        when (lang) {
            "ph" -> googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.PH_CENTER, 5.6f))
            "th" -> googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.TH_CENTER, 5.4f))
        }

        if (::presenter.isInitialized) {
            showLocations()
        }
    }

    /**
     * Does nothing while the map is null. Otherwise it adds one cluster item per presenter
     * location, converting the coordinates to Double for LatLng, and then calls cluster() to
     * redraw.
     */
    override fun showLocations() {
        googleMap?.run {
            // Items go only into the cluster manager; if the map is not ready yet, onMapReady
            // adds them once it is.
            for (location in presenter.locations) {
                clusterManager?.addItem(DealLocationItem(LatLng(location.latitude.toDouble(), location.longitude.toDouble()), location))
            }
            clusterManager?.cluster()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The map is a child fragment inside this layout, so binding must already exist;
        // onCreateView has run by this point.
        val mapFragment : SupportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.run {
            // An empty click listener makes the sheet take taps, so they don't fall through to the
            // map below.
            llBottomSheet.setOnClickListener { }
            llBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(SheetLayoutListener(this@LocationsMapFragment))

            // The sheet starts hidden and hideable, so it only appears once bindSelectedItem
            // expands it.
            bottomSheetBehavior = from(llBottomSheet).apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
                setBottomSheetCallback(BottomSheetSlideCallback(this@LocationsMapFragment))
            }

            mapBottomSheet.run {
                // The call button is on and the details button is off on this screen.
                setCallNowButtonEnabled(true)
                setDetailsButtonEnabled(false)
                setOnGetDirectionListener(NavigateToLocationAction(this@LocationsMapFragment))
                setOnCallListener(CallBranchAction(this@LocationsMapFragment))
            }
        }

        // the presenter attaches itself to this view
        DealLocationsMapPresenterImpl(dealId, this)

        // Must come after the presenter is created, because both calls use it.
        requestLocation()
        presenter.loadLocations()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are read once here and used later in onActivityCreated and onMapReady.
        arguments?.run {
            this@LocationsMapFragment.dealId = getLong("DEAL_ID")
            this@LocationsMapFragment.category = getInt("CATEGORY")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DealMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
        // Cleared after super so the inflated views can be released.
        _binding = null
    }

    override fun onPause() {
        locationUpdatesPaused = true
        presenter.stop()
        super.onPause()
    }

    /**
     * Only requestCode 223 is handled. If the permission is now held, it goes back through
     * requestLocation; otherwise it shows a short toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            223 -> if (PermissionUtils.hasLocationPermission(getHostActivity())) {
                requestLocation()
            } else {
                Toast.makeText(appContext, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Logs the screen view twice on every resume, once through the Firebase helper and once
     * through EventTracker.
     */
    override fun onResume() {
        super.onResume()
        if (locationUpdatesPaused) {
            locationUpdatesPaused = false
            if (PermissionUtils.hasLocationPermission(getHostActivity())) {
                presenter.startLocationUpdates()
            }
        }
        trackScreenView(
                getString(R.string.screen_name_deal_locations),
                LocationsMapFragment::class.java.simpleName
        )
        EventTracker.trackScreenView(
                requireContext(),
                getString(R.string.screen_name_deal_locations)
        )
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun getHostActivity(): BaseActivity {
        return mActivity
    }

    companion object {
        private const val DEFAULT_CATEGORY = 0
    }
}

/** The sheet's layout and its content view under the names this screen uses. */
val DealMapBinding.llBottomSheet: LinearLayout get() = sheet
val DealMapBinding.mapBottomSheet: com.rennerel.metrodealandroid.widgets.DealMapSheetView get() = map

/** The stored locale ("ph", "th") is the country whose centre the map starts on. */
val app.data.AppPrefs.language: String get() = getLocale()

/** Logs the screen view to Firebase Analytics. */
private fun BaseFragment.trackScreenView(screenName: String, screenClass: String) =
    app.analytics.logScreenView(screenName, screenClass)

/** The deal's image, supplier and the branch's phone under the names the sheet model takes. */
val app.model.Deal3.imageUrl: String get() = image
val app.model.Deal3.merchantName: String get() = supplierName
val app.model.DealLocation.phone: String get() = phoneNumber
