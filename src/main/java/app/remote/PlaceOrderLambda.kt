package app.remote

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PlaceOrderLambda(
    private val order: OrderModel,
) : suspend CoroutineScope.() -> JSONObject {
    override suspend fun CoroutineScope.invoke(): JSONObject {
        // Builds and sends the payment request for this order and returns the parsed JSON reply.
        return PaymentTask.requestPayment(order)
    }
}
