/*
 * Applies a support-details response to a StoreInfo, filling landlines and mobiles and, when
 * non-empty, replacing hours. It then hands the callback the details and error.
 */
package contactus

import app.remote.ContactSupportDetails

class StoreInfoUpdater(
    private val store: StoreInfo,
    private val callback: SupportDetailsCallback
) : (Pair<ContactSupportDetails?, Exception?>) -> Unit {

    override fun invoke(p0: Pair<ContactSupportDetails?, Exception?>) {
        // fall back to the built-in numbers when the response has none
        val landline = p0.first?.landline?.takeIf { it.isNotEmpty() } ?: store.landlineNumbers
        store.landlines = landline
        val mobile = p0.first?.mobile?.takeIf { it.isNotEmpty() } ?: store.mobileNumbers
        store.mobiles = mobile
        p0.first?.hours?.takeIf { it.isNotEmpty() }?.let { store.hours = it }

        // Runs even when details are null, so an error still reaches the caller after the fallback
        // numbers are set.
        callback(p0.first, p0.second)
    }
}
