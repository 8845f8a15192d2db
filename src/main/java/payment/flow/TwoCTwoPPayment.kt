/*
 * Places an order for the deal type given at construction and returns the resulting
 * PaymentRedirect. requestPayment picks one of three order calls by type, sets paymentMethod to 16
 * first, and awaits the call run in GlobalScope, so the call's exceptions reach the caller; the
 * callback fields are set from outside.
 */
package payment.flow

import app.remote.OrderModel
import app.remote.PaymentRedirect
import app.remote.PlaceOrderCall
import app.remote.PlaceOrderLambda
import app.remote.PlaceOrderSuspendLambda
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class TwoCTwoPPayment(val type: DealType) {
    var redirectCallback: ((paymentUrl: String, transactionId: String) -> Unit)? = null
    var transactionIdCallback: ((transactionId: String) -> Unit)? = null
    var errorCallback: ((e: Exception) -> Unit)? = null
    var model: OrderModel? = null
    /**
     * Starts empty; pay() fills it from the redirect.
     */
    var transactionId = ""

    suspend fun requestPayment(model: OrderModel): PaymentRedirect {
        return when (type) {
            DealType.NORMAL_DEAL -> {
                model.paymentMethod = 16
                GlobalScope.async(block = PlaceOrderCall(model)).await()
            }
            DealType.MENU_DEAL -> {
                model.paymentMethod = 16
                GlobalScope.async(block = PlaceOrderLambda(model)).await()
            }
            DealType.DALNERIX -> {
                model.paymentMethod = 16
                GlobalScope.async(block = PlaceOrderSuspendLambda(model)).await()
            }
        }
    }
}
