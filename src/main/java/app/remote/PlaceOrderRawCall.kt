package app.remote

import app.remote.PlaceOrderTask
import kotlinx.coroutines.CoroutineScope

/**
 * Places order. Returns raw server response.
 */
internal suspend fun placeOrderRaw(scope: CoroutineScope, request: OrderModel): Any? {
    val requestBuilder = RequestBuilderFactory.createPostApi(scope)

    // The response is returned as-is, possibly null, with no status check.
    return requestBuilder.apply {
        headers = PlaceOrderTask.buildOrderParams(request)
    }.loadSettings().await()
}

/** [placeOrderRaw] as a coroutine block, as the payment processor launches it. */
class PlaceOrderRawCall(private val order: OrderModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = placeOrderRaw(scope, order)
}
