/*
 * Keeps the client copy of the user cart, the three payment processor lists and the deal's
 * available times, and refreshes each from remote calls. The suspend functions await their call
 * and then either store the result or throw. sync and updateUserCart instead start the save and
 * report through a callback. loadItems reads the stored cart's dealId and locationId, so a cart
 * must already be stored by updateCart or a callback save, otherwise it does nothing.
 */
package app.cartcheckout

import kotlinx.coroutines.Dispatchers
import app.model.AvailableTime
import app.model.PaymentProcessor
import app.model.UserCart
import app.remote.DealOptionsSuspendLambda
import app.remote.DragonPayProcessorsByTypeBlock as DragonPayProcessorsCoroutine
import app.remote.UserCartCallbackWrapper
import app.remote.UpdateUserCartSuspendLambda as UpdateCartSuspendLambda
import app.remote.UpdateUserCartSuspendLambda
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.OOSClearedError
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest

class CartSyncer {
    var cart: UserCart? = null

    var paymentTypes: Triple<List<PaymentProcessor>, List<PaymentProcessor>, List<PaymentProcessor>>? = null

    var items: List<AvailableTime> = emptyList()

    suspend fun updateCart() {
        val result = withContext(Dispatchers.IO, UpdateCartSuspendLambda(UpdateUserCartRequest())) as Pair<UserCart?, Throwable?>
        // An OOSClearedError can still come with a cart, so that cart is stored before the error
        // is rethrown; other errors leave cart untouched.
        if (result.second is OOSClearedError) {
            if (result.first != null) {
                cart = result.first
            }
            throw result.second!!
        } else if (result.second != null)  {
            throw result.second!!
        } else {
            // A null cart with no error keeps the previous cart instead of clearing it.
            if (result.first != null) {
                cart = result.first
            }
        }
    }

    suspend fun loadItems() {
        // Without a cart or a deal id there is nothing to query, and items keeps its old value.
        val dealId = cart?.dealId?.toLong()
        if (dealId != null) {
            // A null response falls back to the current items, so items never becomes null.
            items = (GlobalScope.async(block = DealOptionsSuspendLambda(dealId, null, cart?.locationId)).await() as ArrayList<AvailableTime>?) ?: items
        }
    }

    suspend fun loadPaymentTypes() {
        // A null result clears paymentTypes, and PaymentTypesFilter then skips publishing the
        // processor lists.
        paymentTypes = GlobalScope.async(block = DragonPayProcessorsCoroutine()).await() as Triple<List<PaymentProcessor>, List<PaymentProcessor>, List<PaymentProcessor>>?
    }

    /** Saves the cart; the callback gets (true, null) once saved, else (false, the error). */
    fun sync(callback: (Boolean, Exception?) -> Unit) = updateUserCart(UpdateUserCartRequest()) { e -> callback(e == null, e) }

    fun updateUserCart(request: UpdateUserCartRequest, callback: (Exception?) -> Unit) {
        launchWithUiCallback(GlobalScope.async(block = UpdateUserCartSuspendLambda(request)), UserCartCallbackWrapper(generateCartsReloadCallback(callback)))
    }

    /**
     * Adapts the raw (data, error) pair to a single-exception callback. The cart is assigned
     * before the callback runs, so handlers reading cartSync.cart, such as CartRefreshHandler, see
     * the saved cart.
     */
    private fun generateCartsReloadCallback(callback: (Exception?) -> Unit): (Any?, Any?) -> Unit {
        return { data: Any?, exception: Any? ->
            val cart = data as UserCart?
            val exception: BaseException? = exception as BaseException?
            if (exception is OOSClearedError) {
                this.cart = cart
                callback(exception)
            } else if (exception != null) {
                callback(exception)
            } else {
                this.cart = cart
                callback(exception)
            }
        }
    }
}
