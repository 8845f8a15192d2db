package app.delivery

import app.model.SavedAddress
import app.remote.SaveAddressCoroutine
import app.thankyou.AddressRepository
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// What DeliveryInputPresenterImpl asks of the repo; each answers on the UI thread.

/** Loads the deal, its delivery locations, the radius, the times and the saved addresses. */
fun DealiveryInputRepo.load(callback: (Exception?) -> Unit) {
    // Failures of LoadCoroutine reach the callback as its argument; null means everything loaded.
    GlobalScope.async { LoadCoroutine(this@load).run() }.launchWithUiCallback(callback)
}

/** Reloads the saved addresses. */
fun DealiveryInputRepo.refresh(callback: (Exception?) -> Unit) {
    // The failure is returned instead of thrown, so the callback gets null on success and the
    // exception otherwise.
    GlobalScope.async {
        try {
            loadTimeSlots()
            null
        } catch (e: Exception) {
            e
        }
    }.launchWithUiCallback(callback)
}

/** Saves the address with the backend; the callback gets whether it was saved, or the error. */
fun DealiveryInputRepo.saveAddress(address: SavedAddress, callback: (Boolean, Exception?) -> Unit) {
    GlobalScope.async {
        try {
            // Success pairs the call's result with a null error; any failure reports false
            // together with its error.
            SaveAddressCoroutine(AddressRepository(), address)() to null
        } catch (e: Exception) {
            false to e
        }
    }.launchWithUiCallback { (saved, error) -> callback(saved, error) }
}
