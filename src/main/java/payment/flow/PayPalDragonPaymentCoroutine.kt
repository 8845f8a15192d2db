/*
 * Places an order for the PayPal/Dragon flow and returns the payment redirect paired with any
 * exception. The deal type of the PayPalDragonPayment picks one of three place-order requests,
 * each started on the network dispatcher and then awaited.
 */
package payment.flow

import payment.flow.DealType as PaymentType
import app.remote.OrderModel
import app.remote.PaymentRedirect
import app.remote.PlaceOrderCall
import app.remote.PlaceOrderLambda
import app.remote.PlaceOrderSuspendLambda
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

suspend fun payPalDragonPaymentCoroutine(
    payPalDragonPayment: PayPalDragonPayment,
    paymentModel: OrderModel
): Pair<PaymentRedirect?, Exception?> {
    // Stays null when the request fails, so callers must read the error first.
    var result: PaymentRedirect? = null
    var error: Exception? = null

    try {
        // The when is used as a value with no else branch, so it must cover every DealType; adding
        // a type forces a new branch here.
        val deferred = when (payPalDragonPayment.paymentType) {
            PaymentType.NORMAL_DEAL -> PlaceOrderCall(paymentModel) launchWith Dispatchers.Network
            PaymentType.MENU_DEAL -> PlaceOrderLambda(paymentModel) launchWith Dispatchers.Network
            PaymentType.DALNERIX -> PlaceOrderSuspendLambda(paymentModel) launchWith Dispatchers.Network
        }
        result = deferred.await()
    } catch (ex: Exception) {
        error = ex
    }

    return Pair(result, error)
}
