/*
 * Puts the deal's merchant on a map. onCreate builds the presenter for DEAL_ID, hides the bottom
 * sheet, hooks up the sheet and card listeners and adds a SupportMapFragment. Only when the map is
 * ready does the presenter load the detail and request the location. showDetail then places the
 * marker and moves the camera, and the location result is passed back to the presenter. onDestroy
 * stops the presenter.
 */
package com.rennerel.metrodealandroid.view.deal.locations.rallalio

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import app.base.BaseActivity
import app.binding.DealMapSheetBinding
import app.clicks.ClickDispatcher
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import rallalio.BottomSheetSlideListener
import rallalio.LayoutHeightListener
import rallalio.LocationPickedAction
import rallalio.PhoneCallAction
import rallalio.RallaLioMarkerClickListener
import rallalio.RallaLioPresenter
import rallalio.RallaLioPresenterImpl
import rallalio.RallaLioView

/**
 * Map of the deal's merchant: one marker, and a bottom sheet with the merchant's card that opens
 * when the marker is tapped.
 */
class RallaLioActivity : BaseActivity(), RallaLioView, OnMapReadyCallback {

    @set:JvmName("assignPresenter")
    lateinit var presenter: RallaLioPresenter
    lateinit var binding: DealMapSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Null until onMapReady, which is why the calls below go through ?.
     */
    var googleMap: GoogleMap? = null

    /**
     * Measured once by LayoutHeightListener; the map's bottom padding follows the sheet by it.
     */
    var sheetHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealMapSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The constructed object is not kept; presenter is set through setPresenter.
        RallaLioPresenterImpl(intent.getLongExtra("DEAL_ID", -1L), this)

        binding.toolbarInclude.imgBack.setOnClickListener(ClickDispatcher(16, this))
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetContainer)
        // The sheet starts hidden; nothing in onCreate opens it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetSlideListener(this))
        binding.sheetContainer.viewTreeObserver.addOnGlobalLayoutListener(LayoutHeightListener(this))
        binding.mapSheet.onCallListener = PhoneCallAction(this)
        binding.mapSheet.onGetDirectionListener = LocationPickedAction(this)

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commit()
        // The map loads asynchronously and calls onMapReady on this activity.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener(RallaLioMarkerClickListener(this))
        // Runs here rather than in onCreate, so both requests start only after googleMap is set.
        presenter.loadDetail()
        presenter.requestLocation()
    }

    override fun showDetail() {
        // With no detail yet, there is no marker and no camera move.
        val detail = presenter.getDetail() ?: return
        val latLng = LatLng(detail.xMap.toDouble(), detail.yMap.toDouble())
        googleMap?.addMarker(MarkerOptions().position(latLng).title(detail.supplierName))
        // Centres on the marker at zoom level 15.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun showLocation(latLng: LatLng) {
        // Hands the location straight back to the presenter; this view draws nothing for it.
        presenter.setLatLng(latLng)
    }

    override fun getActivity(): BaseActivity = this

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: RallaLioPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun onDestroy() {
        // Stops the presenter before the activity's own teardown.
        presenter.stop()
        super.onDestroy()
    }
}
