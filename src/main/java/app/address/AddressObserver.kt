/*
 * Reacts to two CheckoutViewModel streams for AddressFragment and picks its behaviour by kind.
 * With kind 0 it copies a posted UserCart into the form and moves the map to the cart's
 * coordinates. With any other kind it treats the value as a one-shot flag; when that flag is true,
 * it validates the form and sends an UpdateUserCartRequest through cartSync. Errors and the
 * loading state go back through the same view model.
 */
package app.address

import androidx.lifecycle.Observer
import app.cartcheckout.NavigateToPaymentOrError
import app.model.UserCart
import app.thankyou.AppSession
import app.util.OnceValue
import app.util.isMobileNumber
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest

/**
 * value is cast without a check, so kind must match the stream being observed or the cast throws.
 */
class AddressObserver(val kind: Int, val owner: AddressFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val cfgList = value as UserCart
                val innerValue = owner.binding!!
                innerValue.etDeliveryAddress.setText(cfgList.address)
                innerValue.etAddressDetails.setText(cfgList.addressDetails)
                // A null or empty cart name falls back to the signed-in user's full name; the
                // phone below falls back to the user's mobile the same way.
                val foodTags = if (cfgList.name.isNullOrEmpty()) AppSession.currentUser?.fullName else cfgList.name
                innerValue.etDeliveryName.setText(foodTags)
                val latitude = if (cfgList.phone.isNullOrEmpty()) AppSession.currentUser?.mobile else cfgList.phone
                innerValue.etDeliveryContactNumber.setText(latitude)
                innerValue.etDeliveryRemarks.setText(cfgList.remarks)
                val position = if (cfgList.hasCoordinates()) LatLng(cfgList.latitude, cfgList.longitude) else null
                if (position != null) {
                    // The camera move runs on the UI thread and is skipped while the map is not
                    // ready.
                    owner.hostActivity?.runOnUiThread {
                        owner.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(position))
                    }
                }
            }
            else -> {
                val name = value as OnceValue<*>
                if (name.take() == true) {
                    val contactNumber = owner.binding!!
                    val direct = contactNumber.etDeliveryName.text.toString()
                    val attributes = contactNumber.etAddressDetails.text.toString()
                    val radius = contactNumber.etDeliveryContactNumber.text.toString()
                    val angle = contactNumber.etDeliveryRemarks.text.toString()
                    val cfgDirtyHashCode = owner.addressViewModel
                    val cfgName: Boolean
                    // The phone is checked before the name, so when both are wrong only the phone
                    // error is posted; either error leaves cfgName false and nothing is sent.
                    if (!radius.isMobileNumber()) {
                        cfgDirtyHashCode.errors.setValue(OnceValue(BaseException("Invalid Phone Number. Please make sure your format is 09XXXXXXXXX.")))
                        cfgName = false
                    } else {
                        cfgName = direct.isNotBlank()
                        if (!cfgName) {
                            cfgDirtyHashCode.errors.setValue(OnceValue(BaseException("Please input valid recipient name.")))
                        }
                    }
                    if (cfgName) {
                        cfgDirtyHashCode.setLoading(true)
                        val cfgSync = cfgDirtyHashCode.cartSync
                        val callbackPog = NavigateToPaymentOrError(cfgDirtyHashCode)
                        val cfgSaveAddressID = cfgSync.cart
                        // A null or 0 savedAddressId means the cart holds a free-form address.
                        val cfgHttpMessageConverters = cfgSaveAddressID?.savedAddressId != null && cfgSaveAddressID.savedAddressId != 0
                        val newInstance = if (cfgHttpMessageConverters) {
                            val cfgURL = cfgSync.cart
                            // With a saved address, editing any of name, details, phone or remarks
                            // turns it into a free-form address: saveAddressID becomes 0 and the
                            // cart's own address and coordinates are resent with the new fields.
                            // E.g. savedAddressId 5, cart name Ana and form name Ana B sends this
                            // request; if nothing changed, an empty request is sent.
                            if (cfgURL?.savedAddressId != null && cfgURL.savedAddressId != 0 && (cfgURL.name != direct || cfgURL.addressDetails != attributes || cfgURL.phone != radius || cfgURL.remarks != angle)) {
                                UpdateUserCartRequest().apply {
                                    this.saveAddressID = 0
                                    this.name = direct
                                    this.address = cfgSync.cart?.address
                                    this.addressDetails = attributes
                                    this.phone = radius
                                    this.remarks = angle
                                    this.userLatitude = cfgSync.cart?.latitude.toString()
                                    this.userLongitude = cfgSync.cart?.longitude.toString()
                                }
                            } else {
                                UpdateUserCartRequest()
                            }
                        } else {
                            // Without a saved address, only the four form fields are set; the
                            // cart's address and coordinates are left out of the request.
                            UpdateUserCartRequest().apply {
                                this.name = direct
                                this.addressDetails = attributes
                                this.phone = radius
                                this.remarks = angle
                            }
                        }
                        cfgSync.updateUserCart(newInstance, callbackPog)
                    }
                }
            }
        }
    }
}

/** The form's fields in the order the fragment builds FormBinding with. */
val app.binding.FormBinding.etAddressDetails: android.widget.EditText get() = lnt1
val app.binding.FormBinding.etDeliveryAddress: android.widget.EditText get() = lnt2
val app.binding.FormBinding.etDeliveryContactNumber: android.widget.EditText get() = lnt3
val app.binding.FormBinding.etDeliveryName: android.widget.EditText get() = lnt4
val app.binding.FormBinding.etDeliveryRemarks: android.widget.EditText get() = lnt5

/** The cart's saved address id under the name the submit check reads. */
val app.model.UserCart.savedAddressId: Int? get() = savedAddressID
