package com.rennerel.metrodealandroid.view.payment.dealiveryinput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.deal.ui.DealParcel
import app.delivery.DeliveryButtonClickListener
import app.delivery.DeliveryInputPresenter
import app.delivery.DeliveryInputPresenterImpl
import app.delivery.DeliveryInputView
import app.delivery.NavigationClickListener
import app.model.DeliveryLocation
import app.model.DeliveryPlace
import app.model.SavedAddress
import app.profile.ConfirmClickListener
import checkout.DeliveryAddress
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityDealiveryInputBinding
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity
import places.PlacePickerActivity

/**
 * Delivery details (address, recipient, phone, note) for a checkout flow (CHECKOUT_FLOW). Sends the
 * details back as DealiveryInputResult when opened for a result, else goes on to date or payment.
 */
class DealiveryInputActivity : BaseActivity(), DeliveryInputView {
    companion object {
        const val REQUEST_CODE = 25
        /** The place picker's request, the code whose PlaceResult the payment screen reads too. */
        const val PLACE_REQUEST_CODE = 22
    }

    /**
     * Renamed so the generated setter does not clash on the JVM with the overridden setPresenter
     * below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: DeliveryInputPresenter
    lateinit var binding: ActivityDealiveryInputBinding
    private var flow: DealParcel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealiveryInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // presenter is read on the next lines, so this constructor must hand itself back through
        // setPresenter.
        DeliveryInputPresenterImpl(this)
        // Without CHECKOUT_FLOW, setFlow is never called, and the screen serves a caller waiting
        // for DealiveryInputResult.
        flow = intent.getParcelableExtra("CHECKOUT_FLOW")
        flow?.let { presenter.setFlow(it) }
        binding.imgBack.setOnClickListener(NavigationClickListener(this, 1))
        binding.btnTimeOptions.setOnClickListener(NavigationClickListener(this, 0))
        binding.btnTimeSlots.setOnClickListener(DeliveryButtonClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(DeliveryButtonClickListener(this, 1))
        binding.btnNext.setOnClickListener(DeliveryButtonClickListener(this, 2))
        binding.tvAddress.setOnClickListener {
            // The pick comes back through onActivityResult under PLACE_REQUEST_CODE.
            startActivityForResult(Intent(this, PlacePickerActivity::class.java), PLACE_REQUEST_CODE)
        }
    }

    /** The place picker's choice is the new delivery address, with its coordinates. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other requests and cancelled picks are ignored.
        if (requestCode != PLACE_REQUEST_CODE || resultCode != RESULT_OK) return
        // A result without PlaceResult changes nothing.
        val place: DeliveryPlace = data?.getParcelableExtra("PlaceResult") ?: return
        presenter.onPlaceSelected(place)
        // Only the address text is shown here; the presenter keeps the whole place.
        binding.tvAddress.text = place.address
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: DeliveryInputPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    /**
     * Messages meant as toasts appear as error snackbars on this screen.
     */
    override fun showToast(message: String) = showErrorSnackbar(message)

    override fun hideEmpty() { binding.progressBar.visibility = View.VISIBLE }

    override fun showContent() { binding.progressBar.visibility = View.GONE }

    override fun showSavedAddress(savedAddress: SavedAddress) {
        binding.tvAddress.text = savedAddress.address
        binding.addressLine2Input.setText(savedAddress.addressDetails)
    }

    override fun showTimeSlots(radius: Int, options: ArrayList<*>) {
        // Entries that are not DeliveryLocation are dropped, so which indexes this filtered list,
        // not options. A null locationName shows as an empty row.
        val locations = options.filterIsInstance<DeliveryLocation>()
        AlertDialog.Builder(this)
            .setItems(locations.map { it.locationName ?: "" }.toTypedArray()) { _, which ->
                presenter.onLocationChanged(locations[which])
            }.show()
    }

    override fun showTimeOptions(options: ArrayList<DeliveryLocation>, radius: Int, times: List<SavedAddress>) {
        // The rows are saved addresses, name over address, and the pick becomes the saved address.
        AlertDialog.Builder(this)
            .setItems(times.map { it.name + "\n" + it.address }.toTypedArray()) { _, which ->
                presenter.setSavedAddress(times[which])
            }.show()
    }

    override fun showEmptyRoutes() {
        // With no routes, the time-slot button stays disabled for the rest of this screen.
        binding.btnTimeSlots.isEnabled = false
    }

    override fun showAvailableRoutes() {
        binding.btnTimeOptions.visibility = View.VISIBLE
    }

    /** Next checked the new address's contact: a name to save the address under (ConfirmClickListener 1). */
    override fun proceedToNext() {
        // A fresh field each time; ConfirmClickListener reads the name from it when OK is pressed.
        val name = EditText(this)
        AlertDialog.Builder(this).setTitle("Save this address as").setView(name)
            .setPositiveButton(R.string.ok, ConfirmClickListener(name, this, 1))
            .setNegativeButton(R.string.cancel, null).show()
    }

    /**
     * Null only if the field has no text object; an empty field gives an empty string.
     */
    override fun getAddressLine2(): String? = binding.addressLine2Input.text?.toString()

    override fun getRecipientName(): String? = binding.recipientNameInput.text?.toString()

    override fun getNote(): String? = binding.noteInput.text?.toString()

    override fun getPhoneNumber(): String? = binding.phoneNumberInput.text?.toString()

    override fun showDetails(deliveryDetails: DeliveryAddress) {
        binding.tvAddress.text = deliveryDetails.address
        binding.recipientNameInput.setText(deliveryDetails.name)
    }

    // submit() puts the details into the flow as its merchant; the date screen reads them there
    // (selectTime needs a complete merchant), so the flow goes on to the delivery date.
    override fun proceedWithFlow(parcel: DealParcel) {
        startActivity(Intent(this, DeliveryDateInputActivity::class.java).putExtra("CHECKOUT_FLOW", parcel))
    }

    override fun openConfirmation(merchant: DeliveryAddress) {
        // This ends the screen for a caller that opened it for a result; the flow path goes on
        // through proceedWithFlow instead.
        setResult(RESULT_OK, Intent().putExtra("DealiveryInputResult", merchant))
        finish()
    }

    // The presenter sets this true for a picked place and false once the address is saved or a saved
    // one is chosen: it offers saving a new address (btnNext, which leads to proceedToNext).
    override fun setLoading(isLoading: Boolean) {
        binding.btnNext.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
