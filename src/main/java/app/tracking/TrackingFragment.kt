/*
 * Shows the live progress of one delivery order: a timeline of five bullets, rider and merchant
 * details, the ordered items, and a map with home and merchant markers. onActivityCreated builds a
 * TrackingPresenterImpl, requests the map and wires the list and buttons. onResume hands orderId
 * to the presenter and starts polling, and onPause stops it. The TrackingView callbacks then fill
 * the views. Each timeline callback maps an OrderProgress status of completed, active or waiting
 * to icons, colours and times, and any other status switches to the refund panel. Coordinates
 * collect in markers, and the camera is fitted once two are present; clearDetails resets that map
 * state.
 */
package app.tracking

import androidx.core.content.ContextCompat
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentTrackingBinding
import app.model.OrderProgress
import app.model.TrackingDetails
import app.util.tintImage
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.chat.CrispChatActivity
import androidx.core.content.res.ResourcesCompat
import app.location.CityLocations
import app.location.SharedConfig
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import payment2.CartAdapter
import tracking.TrackingPresenter
import tracking.TrackingPresenterImpl
import tracking.TrackingView

class TrackingFragment : BaseFragment() ,
    TrackingView , OnMapReadyCallback {

    companion object{
        const val ZERO_VALUE = 0
    }


    /**
     * Set by showAmount; it starts as an empty string until that callback runs.
     */
    var contactNumber = ""
    /**
     * Created in onActivityCreated, so showTracking throws if it runs before that.
     */
    lateinit var menuAdapter : CartAdapter

    /**
     * Read in onActivityCreated and on every onResume; when null, setTransactionId is skipped and
     * polling still starts.
     */
    var orderId : String? = null

    /**
     * Stays null until onMapReady, and fitCameraToMarkers does nothing while it is null.
     */
    var googleMap : GoogleMap? = null
    /**
     * homeMarker and merchantMarker are reused option objects that markers holds by reference.
     * clearDetails replaces them with fresh instances so old positions and icons are not carried
     * over.
     */
    var homeMarker = MarkerOptions()
    var merchantMarker = MarkerOptions()
    /**
     * Markers are kept in arrival order, and only clearDetails empties the list, so a repeated
     * coordinate callback adds the same options object again.
     */
    val markers : ArrayList<MarkerOptions> = arrayListOf()


    /**
     * Created lazily by fitCameraToMarkers, which is why onDestroyView checks isInitialized before
     * touching it.
     */
    lateinit var valueAnimator : ValueAnimator
    val pulseCount = 1
    /**
     * With pulseCount 1 this is 1 * 1000 = 1000 ms per pulse cycle, and markerIcons has a single
     * null slot, indexed by the loop variable item in fitCameraToMarkers.
     */
    val pulseDuration = pulseCount * 1000
    var markerIcons = arrayOfNulls<Circle>(pulseCount)

    /**
     * Renames the JVM setter of this property so it does not share the signature of the
     * setPresenter override below. presenter is assigned only through setPresenter and must be set
     * before onResume or any button click uses it.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: TrackingPresenter
    var binding : FragmentTrackingBinding? = null

    /**
     * Drives bullet4, imgDots3 and the two rider-on-the-way texts. The status match is exact and
     * case-sensitive, so any other value, including different casing, falls into the refund
     * branch. A null progress leaves the step looking inactive.
     */
    override fun showRiderOnTheWay(progress: OrderProgress?) {
        progress?.let { binding!!.txtRiderOTW.text = it.message
            when(it.status){
                "completed" -> {
                    // time is compared with the literal text "null". A real null passes this
                    // check, and formatTime then returns "", so the time view becomes visible with
                    // empty text.
                    if(it.time!="null") {
                        binding!!.txtTimeRiderOTW.visibility = View.VISIBLE
                        binding!!.txtTimeRiderOTW.text = formatTime(it.time)
                    }
                    binding!!.txtRiderOTW.setTextColor(ContextCompat.getColor(viewContext,R.color.black))
                    binding!!.imgDots3.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet4.setIconRes(R.drawable.drawable_tracking_done)
                }

                "active" ->{
                    binding!!.txtTimeRiderOTW.visibility = View.GONE
                    binding!!.imgDots3.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet4.setIconRes(R.drawable.drawable_tracking_current_progress)
                    binding!!.bullet4.startPulse()
                    binding!!.txtRiderOTW.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                }

                "waiting" ->{
                    binding!!.txtTimeRiderOTW.visibility = View.GONE
                    binding!!.bullet4.setIconRes(R.drawable.drawable_tracking_inactive)
                }

                else->{
                    // The refund panel hides the driver and completion layouts. A later stage
                    // callback in the same update can show some of them again, depending on call
                    // order.
                    showRefundState(it.message)
                }
            }
        }?:run {
            binding!!.txtTimeRiderOTW.visibility = View.GONE
            binding!!.bullet4.setIconRes(R.drawable.drawable_tracking_inactive)
        }
    }


    override fun isActive(): Boolean =
        isFragmentAlive()

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(viewContext))
    }

    override fun setPresenter(presenter: TrackingPresenter) {
        this.presenter = presenter
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so every
     * colour lookup here depends on the fragment still being attached.
     */
    @get:JvmName("trackingViewContext") val viewContext: Context
        get() = requireContext()


    /**
     * Takes a "lat,long" string for the home point; for example, "1.5,2.25" becomes LatLng(1.5,
     * 2.25). Parts beyond the second are ignored. Fewer than two parts throws
     * IndexOutOfBoundsException, and unparsable text throws NumberFormatException.
     */
    override fun showCardNumber(coordinates: String) { // Home
        val latLng = coordinates.split(",")
        val lat = latLng[0].toDouble()
        val long = latLng[1].toDouble()
        homeMarker.position(LatLng(lat,long))
        // Anchoring at 0.5, 0.5 centres the icon on the coordinate instead of placing its bottom
        // edge there.
        homeMarker.anchor(0.5f, 0.5f)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.drawable_tracking_home,null)!!
        val bitmapDescriptor = drawableToDescriptor(drawable)
        homeMarker.icon(bitmapDescriptor)
        markers.add(homeMarker)
        // Whichever of the home or merchant callbacks brings the list to two entries triggers the
        // first camera fit. A single marker is never drawn by itself.
        if(markers.size > 1)
            fitCameraToMarkers()
    }
    override fun showCustomerEmail(coordinates: String) { // Merchant
        val latLng = coordinates.split(",")
        // Input that does not split into exactly two parts adds no merchant marker. If either part
        // fails to parse, no merchant marker is added either.
        if(latLng.size == 2){
            val lat = latLng[0].toDoubleOrNull()
            val long = latLng[1].toDoubleOrNull()
            lat?.let {
                long?.let {
                    merchantMarker.position(LatLng(lat,long))
                    merchantMarker.anchor(0.5f, 0.5f)
                }
            }
            // The icon is set even when parsing failed, but the marker is only added to the list
            // when both numbers parsed.
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.drawable_tracking_merchant,null)!!
            val bitmapDescriptor = drawableToDescriptor(drawable)
            merchantMarker.icon(bitmapDescriptor)
            if (lat != null && long != null) markers.add(merchantMarker)
        }
        if(markers.size > 1)
            fitCameraToMarkers()
    }

    override fun showStatus(number: String) {
    }

    override fun showDate(courier: String) {
        val courierName : String = courier
        // An empty courier gives just "Rider", and "Fast" gives "Fast Rider".
        binding!!.tvCourier.text = if(courierName.isNotEmpty()) "$courierName Rider" else "Rider"
    }

    override fun showCustomerName(merchantName: String) { //Merchant
        binding!!.txtMerchantName.text = merchantName
    }

    override fun showAmount(number: String) {
        contactNumber = number
    }


    /**
     * Delegates to showMerchantAddress, so this value ends up in txtMerchantAddress.
     */
    override fun showCustomerPhone(value: String) = showMerchantAddress(value)

    fun showMerchantAddress(merchantAddress: String) { // Merchant
        binding!!.txtMerchantAddress.text = merchantAddress
    }

    override fun showMerchantCode(plateNo: String) { // Plate number
        binding!!.txtPlateNumber.text = plateNo
    }

    override fun showTransactionId(riderName: String) { // Rider Name
        binding!!.txtRiderName.text = riderName
    }

    /**
     * Opens the chat activity with both ids as extras. Either extra may be null, and when the
     * fragment has no activity, nothing is launched.
     */
    override fun showTransaction(transactionId: String?, orderDealId : String?) {
        activity?.let{ activity ->
            val intent = Intent(activity, CrispChatActivity::class.java)
            intent.putExtra("TransactionID", transactionId)
            intent.putExtra("OrderDealID", orderDealId)
            activity.startActivity(intent)
        }
    }


    /**
     * Makes the item list visible before handing the details to the adapter.
     */
    override fun showTracking(details: TrackingDetails) {
        binding!!.llMenuItems.visibility = View.VISIBLE
        menuAdapter.setDetails(details)
    }

    override fun showContent() {

    }

    override fun hideEmpty() {

    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and shows it as a full month name, a two-digit day and a 12-hour
     * time with AM/PM, using the device's default locale. Input that does not match the pattern
     * makes parse throw ParseException.
     */
    override fun showReference(deliveryTime: String) {
        val parsedDate: Date
        val formatter: DateFormat = SimpleDateFormat("MMMM dd hh:mm aa")
        val dateParser: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        parsedDate = dateParser.parse(deliveryTime)

        val st = formatter.format(parsedDate)
        binding!!.txtDeliveryTime.text = st
    }

    /**
     * Drives bullet1 and also makes layoutTrackingComplete visible for any non-null progress. In
     * the waiting and null cases the driver layouts become INVISIBLE rather than GONE, so they
     * keep their space in the layout.
     */
    override fun showOrderReceived(progress: OrderProgress?) {
        progress?.let {
            binding!!.layoutTrackingComplete.visibility = View.VISIBLE
            binding!!.txtOrderReceived.text = it.message
            when(it.status){
                "completed" -> {
                    val time = it.time
                    binding!!.txtOrderReceived.setTextColor(ContextCompat.getColor(viewContext,R.color.black))
                    if(time!="null") {
                        binding!!.txtTimeOrderReceived.visibility = View.VISIBLE
                        binding!!.txtTimeOrderReceived.text = formatTime(time)
                    }
                    binding!!.bullet1.setIconRes(R.drawable.drawable_tracking_done)
                }

                "active" ->{
                    binding!!.txtTimeOrderReceived.visibility = View.GONE
                    binding!!.bullet1.setIconRes(R.drawable.drawable_tracking_current_progress)
                    binding!!.bullet1.startPulse()
                    binding!!.txtOrderReceived.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                }

                "waiting" ->{
                    binding!!.txtTimeOrderReceived.visibility = View.GONE
                    binding!!.bullet1.setIconRes(R.drawable.drawable_tracking_inactive)
                    binding!!.txtOrderReceived.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
                    binding!!.layoutContactDriver.visibility = View.INVISIBLE
                    binding!!.layoutDriverDetails.visibility = View.INVISIBLE
                }

                else->{
                    showRefundState(it.message)
                }
            }
        }?:run {
            binding!!.txtTimeOrderReceived.visibility = View.GONE
            binding!!.bullet1.setIconRes(R.drawable.drawable_tracking_inactive)
            binding!!.txtOrderReceived.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
            binding!!.layoutContactDriver.visibility = View.INVISIBLE
            binding!!.layoutDriverDetails.visibility = View.INVISIBLE
        }
    }

    /**
     * Order matters here: binding must already exist from onCreateView, and menuAdapter must be
     * created before showTracking can be called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The constructed presenter is not stored here; presenter is only filled through
        // setPresenter.
        TrackingPresenterImpl(this,-1,orderId)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        menuAdapter = CartAdapter()
        binding!!.rvMenuItems.setLayoutManager(LinearLayoutManager(context))
        binding!!.rvMenuItems.setHasFixedSize(true)
        binding!!.rvMenuItems.setAdapter(menuAdapter)
        // All three panels start GONE, and only the stage callbacks reveal them.
        binding!!.layoutDriverDetails.visibility = View.GONE
        binding!!.layoutContactDriver.visibility = View.GONE
        binding!!.layoutTrackingComplete.visibility = View.GONE
        // The call and contact-us buttons share one listener type, told apart by index 0 and 1,
        // while the text button calls the presenter directly.
        binding!!.btnCallRider.setOnClickListener(ActionClickListener(this,0))
        binding!!.btnTextRider.setOnClickListener{presenter.callRider(requireActivity())}
        binding!!.btnContactUs.setOnClickListener(ActionClickListener(this,1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment machinery adds the returned view to the container
        // itself.
        val rootView: View = inflater.inflate(R.layout.fragment_tracking, container, false)
        // Every view is required; a missing one fails with its resource name
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequiredView(id: Int): T {
            val view: View? = ViewBindings.findChildViewById(rootView, id)
            return view as T? ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
        }
        // The binding is built by hand, with arguments passed by position, so their order must
        // match the FragmentTrackingBinding constructor parameters exactly. The root must be a
        // CoordinatorLayout or the cast throws ClassCastException.
        binding = FragmentTrackingBinding(
            rootView as CoordinatorLayout,
            findRequiredView(R.id.btnCallRider),
            findRequiredView(R.id.btnContactUs),
            findRequiredView(R.id.btnTextRider),
            findRequiredView(R.id.bullet1),
            findRequiredView(R.id.bullet2),
            findRequiredView(R.id.bullet3),
            findRequiredView(R.id.bullet4),
            findRequiredView(R.id.bullet5),
            findRequiredView(R.id.imgDots1),
            findRequiredView(R.id.imgDots2),
            findRequiredView(R.id.imgDots3),
            findRequiredView(R.id.imgDots4),
            findRequiredView(R.id.layoutContactDriver),
            findRequiredView(R.id.layoutDriverDetails),
            findRequiredView(R.id.layoutTrackingComplete),
            findRequiredView(R.id.layoutTrackingFailed),
            findRequiredView(R.id.llMenuItems),
            findRequiredView(R.id.rvMenuItems),
            findRequiredView(R.id.tvCourier),
            findRequiredView(R.id.txtDeliveryComplete),
            findRequiredView(R.id.txtDeliveryTime),
            findRequiredView(R.id.txtFailedMessage),
            findRequiredView(R.id.txtFailedStatus),
            findRequiredView(R.id.txtMerchantAddress),
            findRequiredView(R.id.txtMerchantName),
            findRequiredView(R.id.txtOrderReceived),
            findRequiredView(R.id.txtPickOrder),
            findRequiredView(R.id.txtPlateNumber),
            findRequiredView(R.id.txtRiderFound),
            findRequiredView(R.id.txtRiderName),
            findRequiredView(R.id.txtRiderOTW),
            findRequiredView(R.id.txtTimeDeliveryComplete),
            findRequiredView(R.id.txtTimeOrderReceived),
            findRequiredView(R.id.txtTimePickOrder),
            findRequiredView(R.id.txtTimeRiderFound),
            findRequiredView(R.id.txtTimeRiderOTW)
        )
        return rootView
    }

    override fun onDestroyView() {
        // The pulse animator is stopped and stripped of listeners before the view goes away, so no
        // update keeps running against the destroyed map.
        if (::valueAnimator.isInitialized) {
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.cancel()
        }
        super.onDestroyView()
        // After this, any callback that reaches a binding!! access throws NullPointerException
        // until onCreateView runs again.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Polling is tied to the resumed state: it starts in onResume and stops here.
        presenter.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // The id is set again on every resume before polling restarts.
        orderId?.let { presenter.setTransactionId(it) }
        presenter.startPolling()
    }


    override fun onMapReady(googleMap: GoogleMap) {
        // Initialises the Maps SDK with the activity before the style is applied.
        MapsInitializer.initialize(activity)
        this.googleMap = googleMap
        // Loads the map style from the raw resource style_map.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(viewContext,R.raw.style_map))
        this.googleMap?.uiSettings?.let {
            it.isZoomControlsEnabled
            it.isCompassEnabled
            it.isMyLocationButtonEnabled
            it.isMapToolbarEnabled
        }
        // Only the "ph" and "th" languages move the camera to a preset centre and zoom. Any other
        // language leaves the default camera until markers are fitted.
        when (SharedConfig.session.language) {
            "ph" -> {
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.PH_CENTER,5.6f))
            }
            "th" -> {
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(CityLocations.TH_CENTER,5.4f))
            }
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a marker
     * icon. A drawable with no intrinsic size, which reports -1, makes createBitmap throw
     * IllegalArgumentException.
     */
    fun drawableToDescriptor(drawable: Drawable): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        canvas.setBitmap(bitmap)

        // The bounds must be set before draw, or the drawable paints into whatever area it had
        // before.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)

        return  BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * Adds every listed marker to the map again and fits the camera around them. Call it only with
     * at least one marker, because LatLngBounds.Builder.build throws IllegalStateException when
     * nothing was included; the callers ensure two.
     */
    fun fitCameraToMarkers(){
        googleMap?.let { map ->
            val builder = LatLngBounds.Builder()
            markers.forEach { marker->
                map.addMarker(marker)
                builder.include(marker.position)
                // With pulseCount 1, item is always 0, so the start delay is 0 * 1500 = 0 ms.
                for(item in 0 until pulseCount) {
                    // The pulse animator is created once and reused for every marker
                    if (!::valueAnimator.isInitialized) {
                        // The value animates from 0 to 250 over pulseDuration, 1000 ms, and
                        // restarts forever.
                        valueAnimator = ValueAnimator.ofInt(0, 250)
                        valueAnimator.setDuration(pulseDuration.toLong())
                        valueAnimator.repeatCount = ValueAnimator.INFINITE
                        valueAnimator.repeatMode = ValueAnimator.RESTART
                        valueAnimator.startDelay = item * 1500L
                    }
                    // Listeners are removed before each marker's listener is added, so after the
                    // loop only the last marker's listener stays attached to the shared animator.
                    valueAnimator.removeAllUpdateListeners()
                    valueAnimator.addUpdateListener(CircleRadiusAnimator(markerIcons,item, this,marker.position,map))
                    valueAnimator.start()
                }
            }
            val bounds: LatLngBounds = builder.build()
            // Move the camera over the bounds of all markers
            val boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            // The bounds move runs first, and the zoom update below is animated from that
            // position.
            // Then animate a zoom update without a callback
            val zoomUpdate = CameraUpdateFactory.zoomOut()
            // onFinish only fires when the bounds animation completes; if it is cancelled, the
            // zoom-out step is skipped.
            map.animateCamera(boundsUpdate, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    map.animateCamera(zoomUpdate, null)
                }
                override fun onCancel() {}
            })
        }
    }


    /**
     * Replaces the tracking panels with the failed panel. The status line is a fixed English text,
     * and message comes from the progress that triggered it.
     */
    fun showRefundState(message : String) {
        binding!!.layoutDriverDetails.visibility = View.GONE
        binding!!.layoutContactDriver.visibility = View.GONE
        binding!!.layoutTrackingComplete.visibility = View.GONE
        binding!!.layoutTrackingFailed.visibility = View.VISIBLE
        binding!!.txtFailedStatus.text = "You have been automatically refunded"
        binding!!.txtFailedMessage.text = message
    }

    /**
     * Keeps only the clock part; for example, an input whose time part is 14:30 shows as 02:30 PM.
     * A null input returns "", and text that does not match the pattern throws ParseException.
     */
    fun formatTime(dateTime : String?): String {
        if(dateTime == null) return ""
        val parser: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val formatter: DateFormat = SimpleDateFormat("hh:mm aa")
        return formatter.format(parser.parse(dateTime)!!)
    }


    /**
     * Drives bullet2, imgDots1 and the rider-found texts. This is the only stage whose completed
     * branch shows both the driver details and the contact layout.
     */
    override fun showRiderFound(progress: OrderProgress?) {
        progress?.let {
            binding!!.txtRiderFound.text = it.message
            when(it.status){
                "completed" -> {
                    Log.e("setRiderFoundTime","completed")
                    binding!!.layoutDriverDetails.visibility = View.VISIBLE
                    binding!!.layoutContactDriver.visibility = View.VISIBLE
                    binding!!.txtRiderFound.setTextColor(ContextCompat.getColor(viewContext,R.color.black))
                    if(it.time!="null") {
                        binding!!.txtTimeRiderFound.visibility = View.VISIBLE
                        binding!!.txtTimeRiderFound.text = formatTime(it.time)
                    }
                    binding!!.imgDots1.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet2.setIconRes(R.drawable.drawable_tracking_done)
                }

                "active" ->{
                    Log.e("setRiderFoundTime","ACTIVE")
                    binding!!.txtTimeRiderFound.visibility = View.GONE
                    binding!!.imgDots1.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet2.setIconRes(R.drawable.drawable_tracking_current_progress)
                    binding!!.bullet2.startPulse()
                    binding!!.txtRiderFound.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.layoutContactDriver.visibility = View.INVISIBLE
                    binding!!.layoutDriverDetails.visibility = View.INVISIBLE
                }

                "waiting" ->{
                    Log.e("setRiderFoundTime","waiting")
                    binding!!.txtTimeRiderFound.visibility = View.GONE
                    binding!!.bullet2.setIconRes(R.drawable.drawable_tracking_inactive)
                    binding!!.txtRiderFound.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
                    binding!!.layoutContactDriver.visibility = View.INVISIBLE
                    binding!!.layoutDriverDetails.visibility = View.INVISIBLE
                }

                else->{
                    showRefundState(it.message)
                }
            }
        }?:run {
            binding!!.txtTimeRiderFound.visibility = View.GONE
            binding!!.bullet2.setIconRes(R.drawable.drawable_tracking_inactive)
            binding!!.txtRiderFound.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
            binding!!.layoutContactDriver.visibility = View.INVISIBLE
            binding!!.layoutDriverDetails.visibility = View.INVISIBLE
        }

    }

    /**
     * Drives bullet5 and imgDots4. When completed, it shows the driver details but hides the
     * contact layout with GONE, and uses its own finished icon with green text.
     */
    override fun showDeliveryComplete(progress: OrderProgress?) {
        progress?.let { binding!!.txtDeliveryComplete.text = it.message
            when(it.status){
                "completed" -> {
                    if(it.time!="null") {
                        binding!!.txtTimeDeliveryComplete.visibility = View.VISIBLE
                        binding!!.txtTimeDeliveryComplete.text = formatTime(it.time)
                    }
                    binding!!.layoutDriverDetails.visibility = View.VISIBLE
                    binding!!.layoutContactDriver.visibility = View.GONE
                    binding!!.imgDots4.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet5.setIconRes(R.drawable.img_deliver_complete)
                    binding!!.txtDeliveryComplete.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                }

                "active" ->{
                    binding!!.txtTimeDeliveryComplete.visibility = View.GONE
                    binding!!.imgDots4.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet5.setIconRes(R.drawable.drawable_tracking_current_progress)
                    binding!!.bullet5.startPulse()
                    binding!!.txtDeliveryComplete.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                }

                "waiting" ->{
                    binding!!.txtTimeDeliveryComplete.visibility = View.GONE
                    binding!!.bullet5.setIconRes(R.drawable.drawable_tracking_inactive)
                }

                else->{
                    showRefundState(it.message)
                }
            }
        }?:run {
            binding!!.txtTimeDeliveryComplete.visibility = View.GONE
            binding!!.bullet5.setIconRes(R.drawable.drawable_tracking_inactive)
        }
    }

    /**
     * Drives bullet3, imgDots2 and the pick-up texts. The waiting and null cases grey the text but
     * leave the driver layouts untouched.
     */
    override fun showOrderPickedUp(progress: OrderProgress?) {
        progress?.let { binding!!.txtPickOrder.text = it.message

            when(it.status){
                "completed" -> {
                    if(it.time!="null") {
                        binding!!.txtTimePickOrder.visibility = View.VISIBLE
                        binding!!.txtTimePickOrder.text = formatTime(it.time)
                    }
                    binding!!.txtPickOrder.setTextColor(ContextCompat.getColor(viewContext,R.color.black))
                    binding!!.imgDots2.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet3.setIconRes(R.drawable.drawable_tracking_done)
                }

                "active" ->{
                    binding!!.txtTimePickOrder.visibility = View.GONE
                    binding!!.imgDots2.tintImage(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                    binding!!.bullet3.setIconRes(R.drawable.drawable_tracking_current_progress)
                    binding!!.bullet3.startPulse()
                    binding!!.txtPickOrder.setTextColor(ContextCompat.getColor(viewContext,R.color.landing_page_green))
                }

                "waiting" ->{
                    binding!!.txtTimePickOrder.visibility = View.GONE
                    binding!!.bullet3.setIconRes(R.drawable.drawable_tracking_inactive)
                    binding!!.txtPickOrder.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
                }

                else->{
                    showRefundState(it.message)
                }
            }
        }?:run {
            binding!!.txtTimePickOrder.visibility = View.GONE
            binding!!.bullet3.setIconRes(R.drawable.drawable_tracking_inactive)
            binding!!.txtPickOrder.setTextColor(ContextCompat.getColor(viewContext,R.color.disable_text))
        }
    }


    /**
     * Clears the drawn map and resets marker state so that the next coordinate callbacks start
     * from an empty list. The camera fit then waits again for two markers.
     */
    override fun clearDetails() {
        googleMap?.clear()
        markerIcons = arrayOfNulls<Circle>(pulseCount)
        homeMarker = MarkerOptions()
        merchantMarker = MarkerOptions()
        markers.clear()
    }
}
