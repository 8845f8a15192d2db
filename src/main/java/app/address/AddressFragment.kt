/*
 * Shows the delivery form and a map for the address step of checkout, with all state held in the
 * activity-scoped CheckoutViewModel. onCreateView builds the FormBinding. onActivityCreated then
 * requests the map and registers, on the view lifecycle, two AddressObserver instances (for cart
 * data and the success flag) and a camera observer for location. When the map is ready, the cart's
 * coordinates are posted to location so that observer moves the camera. A picked place is sent as
 * an UpdateUserCartRequest through cartSync.
 */
package app.address

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.binding.FormBinding
import app.cartcheckout.CheckoutStep
import app.cartcheckout.CheckoutViewModel
import app.cartcheckout.EmitCheckoutDataIfPresent
import app.cartcheckout.SetLoadingDoneWithErrorA
import app.model.DeliveryPlace
import app.util.OnceValue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import places.PlacePickerActivity

class AddressFragment : BaseFragment(), OnMapReadyCallback {

  /**
   * Scoped to the host activity, so this fragment shares cart, loading and error state with the
   * activity's other checkout screens.
   */
  val addressViewModel: CheckoutViewModel by activityViewModels()
  /**
   * Set in onCreateView and cleared in onDestroyView; the observers and the click listener
   * dereference it with !!, which relies on their registration against viewLifecycleOwner.
   */
  var binding: FormBinding? = null
  var googleMap: GoogleMap? = null
  var mapHelper: com.google.android.gms.maps.model.Marker? = null
  /**
   * Built on first use: the drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap,
   * because BitmapDescriptorFactory takes bitmaps, not drawables; a missing drawable throws at the
   * !!.
   */
  val markerIcon: BitmapDescriptor by lazy {
    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_delivery_loc_icon, null)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas()
    canvas.setBitmap(bitmap)
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.draw(canvas)
    BitmapDescriptorFactory.fromBitmap(bitmap)
  }

  companion object {
    const val DEFAULT_MODE = 0
    /**
     * Request code that onActivityResult matches to recognise the place picker's result.
     */
    const val PICK_PLACE = 22
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // getMapAsync calls onMapReady later, so googleMap stays null until then and camera moves made
    // before that are skipped by the safe calls.
    val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
    mapFragment.getMapAsync(this)

    // Kind 0 makes AddressObserver fill the form from each posted cart; kind 1 below makes it
    // validate and submit on the success flag.
    addressViewModel.cartData.observe(viewLifecycleOwner, AddressObserver(kind = 0, owner = this))

    addressViewModel.location.observe(viewLifecycleOwner) { event ->
      val position = event.take() as LatLng? ?: return@observe
      googleMap?.moveCamera(CameraUpdateFactory.newLatLng(position))
    }

    addressViewModel.successFlag.observe(viewLifecycleOwner, AddressObserver(kind = 1, owner = this))

    // The address is a place: a tap opens the place search, whose pick the cart takes (below).
    binding!!.etDeliveryAddress.setOnClickListener {
      startActivityForResult(Intent(requireContext(), PlacePickerActivity::class.java), PICK_PLACE)
    }
  }

  /**
   * The picked place becomes the cart's address and coordinates (no longer a saved address); the
   * cart, re-posted, fills the form and moves the map.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Other request codes and cancelled picks are ignored; the guards below also return before
    // setLoading, so a missing place or one without coordinates leaves no loading state on.
    if (requestCode != PICK_PLACE || resultCode != Activity.RESULT_OK) return
    val place: DeliveryPlace = data?.getParcelableExtra("PlaceResult") ?: return
    val position = place.toLatLng ?: return
    addressViewModel.setLoading(true)
    addressViewModel.cartSync.updateUserCart(UpdateUserCartRequest().apply {
      saveAddressID = 0
      address = place.address
      // Coordinates travel as strings, e.g. 14.5995 becomes "14.5995".
      userLatitude = position.latitude.toString()
      userLongitude = position.longitude.toString()
    }, SetLoadingDoneWithErrorA(addressViewModel))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view itself.
    val view = inflater.inflate(R.layout.fragment_address, container, false)
    // Each required view is looked up, and a missing one fails fast with its resource name in the
    // NullPointerException.
    val etAddressDetails =
        view.findViewById<EditText>(R.id.etAddressDetails) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etAddressDetails)}"
        )
    val etDeliveryAddress =
        view.findViewById<EditText>(R.id.etDeliveryAddress) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etDeliveryAddress)}"
        )
    val editTextPhone =
        view.findViewById<EditText>(R.id.etDeliveryContactNumber) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etDeliveryContactNumber)}"
        )
    val etDeliveryName = view.findViewById<EditText>(R.id.etDeliveryName)
        ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etDeliveryName)}"
        )
    val etDeliveryRemarks =
        view.findViewById<EditText>(R.id.etDeliveryRemarks) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.etDeliveryRemarks)}"
        )
    // These two views are only checked for presence; the binding does not keep them.
    view.findViewById<FrameLayout>(R.id.flSavedAddresses)
      ?: throw NullPointerException(
          "Missing required view with ID: ${view.resources.getResourceName(R.id.flSavedAddresses)}"
      )
    view.findViewById<LinearLayout>(R.id.llDeliveryAddress)
      ?: throw NullPointerException(
          "Missing required view with ID: ${view.resources.getResourceName(R.id.llDeliveryAddress)}"
      )

    // The root must be a FrameLayout or the cast throws; the argument order must match the lnt1 to
    // lnt5 accessors declared beside AddressObserver.
    binding = FormBinding(
        view as FrameLayout,
        etAddressDetails,
        etDeliveryAddress,
        editTextPhone,
        etDeliveryName,
        etDeliveryRemarks,
    )

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()

    // Each time the screen resumes it marks the address step and refreshes the cart, with
    // EmitCheckoutDataIfPresent as the follow-up.
    addressViewModel.selectedPayment = CheckoutStep.ADDRESS
    addressViewModel.updateCartThen(EmitCheckoutDataIfPresent(addressViewModel))
  }

  override fun onMapReady(gMap: GoogleMap) {
    MapsInitializer.initialize(requireContext())

    // googleMap is stored before location is posted, so the location observer finds a map to move.
    googleMap = gMap
    gMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(hostActivity, R.raw.style_json))

    googleMap?.uiSettings?.isMyLocationButtonEnabled

    // Only a cart with coordinates moves the camera; with no cart or no coordinates the map keeps
    // its default position.
    val cart = addressViewModel.cartSync.cart
    if (null != cart) {
      val loc: LatLng? = if (cart.hasCoordinates()) {
        LatLng(cart.latitude, cart.longitude)
      } else
        null

      if (null != loc) {
        addressViewModel.location.setValue(OnceValue(loc))
      }
    }
  }
}
