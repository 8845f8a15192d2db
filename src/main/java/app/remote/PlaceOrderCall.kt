package app.remote

import app.remote.PlaceOrderTask

/**
 * Places order.
 */
internal suspend fun placeOrderCall(order: OrderModel) = PlaceOrderTask.placeOrder(order)

/** [placeOrderCall] as a coroutine block, as the payment flows launch it. */
class PlaceOrderCall(private val order: OrderModel) : suspend (kotlinx.coroutines.CoroutineScope) -> PaymentRedirect {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): PaymentRedirect = placeOrderCall(order)
}
