/*
 * Sends one saved address to the remote API with a timestamp-based token and reports success. The
 * address fields, request type, timestamp and token all go out as headers. The optional place ID
 * and remarks are added only when they are non-null. invoke returns true when ResponseStatus is 1
 * and otherwise throws BaseException with the server's error messages.
 */
package app.remote

import app.model.SavedAddress
import app.thankyou.AddressRepository
import com.rennerel.metrodealandroid.base.BaseException
import java.util.Calendar
import org.json.JSONObject

class SaveAddressCoroutine(
    private val addressRepository: AddressRepository,
    savedAddress: SavedAddress
) {

    private val savedAddress = savedAddress

    suspend operator fun invoke() : Boolean {

        val res = RequestBuilderFactory.create()
        val timeStamp = Calendar.getInstance().time.time

        // Request token: MD5 of the timestamp followed by the shared salt
        val rawValue = "$timeStamp" + "<API_SALT>"
        val token = rawValue.toMD5()

        // Latitude and longitude are sent in their toString form.
        val params = mutableMapOf(
            Pair("Save", true.toString()),
            Pair("Name", savedAddress.name),
            Pair("Address", savedAddress.address),
            Pair("AddressDetails", savedAddress.addressDetails),
            Pair("Latitude", savedAddress.latitude.toString()),
            Pair("Longitude", savedAddress.longitude.toString()),
            Pair("CustomerName", savedAddress.customerName),
            Pair("CustomerMobile", savedAddress.customerMobile),
            Pair("TypeOfRequest", "SaveCustomerAddress"),
            Pair("TimeStamp", "$timeStamp"),
            Pair("Token", token)
        ).apply {
            // A null place ID or null remarks leaves that key out of the request entirely, rather
            // than sending an empty value.
            savedAddress.googlePlaceId?.let {
                put("GooglePlaceID", savedAddress.googlePlaceId!!)
            }
            savedAddress.remarks?.let {
                put("Remarks", savedAddress.remarks!!)
            }
            savedAddress.id.isBlank()
        }

        res.headers = params

        val response = res.loadSettings().await()

        response as JSONObject

        // getInt throws JSONException if ResponseStatus is missing or not numeric, so that case
        // never reaches BaseException.
        if (response.getInt("ResponseStatus") == 1) {

            return true
        } else {
            // The ErrorMessages value is turned into text with toString, so an array of messages
            // arrives as its JSON text.
            throw BaseException(response["ErrorMessages"]?.toString() ?: "")
        }
    }
}
