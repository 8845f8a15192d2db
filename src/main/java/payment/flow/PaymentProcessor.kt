/*
 * Starts the raw place-order request whose reply creditCardPaymentCoroutine parses as JSON,
 * choosing the request by the deal type fixed at construction. process writes the payment type ID
 * into the caller's OrderModel before launching, so the model passed in is changed as a side
 * effect, and it returns the pending Deferred without awaiting it.
 */
package payment.flow

import payment.flow.DealType as PaymentType
import app.remote.OrderModel
import app.remote.PlaceOrderRaw
import app.remote.PlaceOrderRawCall
import app.remote.PlaceOrderRawLambda
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

class PaymentProcessor(val paymentType: PaymentType) {
    fun process(paymentTypeId: Int, paymentModel: OrderModel): Deferred<Any?> {
        // Each branch sets paymentTypeId before handing the model to the request; for example
        // MENU_DEAL with ID 5 sends a lambda request with paymentTypeId 5.
        when (paymentType) {
            PaymentType.NORMAL_DEAL -> {
                paymentModel.paymentTypeId = paymentTypeId

                return PlaceOrderRawCall(paymentModel) launchWith Dispatchers.Network
            }
            PaymentType.MENU_DEAL -> {
                paymentModel.paymentTypeId = paymentTypeId
                return PlaceOrderRawLambda(paymentModel) launchWith Dispatchers.Network
            }
            PaymentType.DALNERIX -> {
                paymentModel.paymentTypeId = paymentTypeId
                return PlaceOrderRaw(paymentModel) launchWith Dispatchers.Network
            }
        }
    }
}
