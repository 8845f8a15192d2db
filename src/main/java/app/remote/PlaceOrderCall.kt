package app.remote

/**
 * Places order.
 */
internal suspend fun placeOrderCall(order: OrderModel) = PlaceOrderTask2.placeOrder(order)
