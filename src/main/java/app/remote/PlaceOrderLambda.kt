/*
 * Suspending function object that places the given order and returns the PaymentRedirect from
 * PaymentTask.requestPayment.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PlaceOrderLambda(
    private val order: OrderModel,
) : suspend (CoroutineScope) -> PaymentRedirect {
    override suspend fun invoke(scope: CoroutineScope): PaymentRedirect {
        return PaymentTask.requestPayment(order)
    }
}
