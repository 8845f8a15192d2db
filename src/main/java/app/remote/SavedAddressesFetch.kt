/*
 * Loads the signed-in customer's saved addresses. The class is also a suspend function type, so it
 * can be invoked with a CoroutineScope, which simply runs fetch. fetch signs a ListCustomerAddress
 * request with a timestamp hash, reads the reply, and either builds a list of SavedAddress objects
 * or throws BaseException on a non-success status.
 */
package app.remote

import app.auth.PostApi
import com.rennerel.metrodealandroid.base.BaseException
import app.model.SavedAddress
import app.thankyou.AddressRepository
import app.util.getStringOrNull
import java.util.ArrayList
import java.util.Calendar

class SavedAddressesFetch(private val repository: AddressRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> ArrayList<SavedAddress> {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ArrayList<SavedAddress> = fetch()

    suspend fun fetch(): ArrayList<SavedAddress> {
        val requestBuilder = PostApi()
        val timeStampObj = Calendar.getInstance().time.time
        val timeStamp = timeStampObj.toString()
        // Token is derived from the timestamp and a shared salt
        val token = MD5.hash("${timeStamp}TOKEN_SALT_PLACEHOLDER".toByteArray())

        // linkedMapOf keeps the headers in insertion order.
        requestBuilder.headers = linkedMapOf(
            "TypeOfRequest" to "ListCustomerAddress",
            "TimeStamp" to timeStampObj.toString(),
            "Token" to token
        )

        val json = requestBuilder.loadSettings().await() // the customer's list: sent with the signed-in session, as SaveCustomerAddress is

        // Only status 1 is treated as success, and getInt throws if ResponseStatus is missing.
        return when (json.getInt("ResponseStatus")) {
            1 -> {
                val savedAddressList = ArrayList<SavedAddress>()
                val jsonArray = json.getJSONArray("SavedAddresses")
                for (i in 0 until jsonArray.length()) {
                    val o = jsonArray.getJSONObject(i)
                    // A value that is not a number becomes 0.0, but a missing lat or lng key makes
                    // getString throw and aborts the whole list.
                    val lat = o.getString("lat").toDoubleOrNull() ?: 0.0
                    val lng = o.getString("lng").toDoubleOrNull() ?: 0.0
                    // Addresses without coordinates are skipped
                    val savedAddress = if(lat==0.0 && lng==0.0) null else SavedAddress(lat, lng).apply {
                        id = o.optString("id", "")
                        name = o.optString("name", "")
                        addressLine = o.optString("address", "")
                        addressDetails = o.optString("address_details", "")

                        googlePlaceId = o.optString("google_place_id", "")

                        customerName = o.optString("customer_name", "")
                        customerMobile = o.optString("customer_mobile", "")
                        remarks = o.optString("remarks", "")
                    }
                    if (savedAddress != null) savedAddressList.add(savedAddress)
                }

                savedAddressList
            }
            else -> {
                val errorResponse = json
                // The thrown message is the ErrorMessages text, or an empty string when that key
                // is absent.
                val error = getStringOrNull("ErrorMessages", errorResponse) ?: ""
                throw BaseException(error)
            }
        }
    }
}
