/*
 * Sends the order's payment parameters as request headers and returns the reply converted to a
 * string, with no parsing or status check.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class PlaceOrderRawLambda(
    private val order: OrderModel,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val request = RequestBuilderFactory.create(scope)
        request.headers = PaymentTask.buildPaymentParams(order)
        return request.loadSettings().await().toString()
    }
}
