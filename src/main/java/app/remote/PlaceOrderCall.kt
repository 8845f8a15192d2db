package app.remote

import app.remote.PlaceOrderTask as PlaceOrderTask2

/**
 * Places order.
 */
internal suspend fun placeOrderCall(order: OrderModel) = PlaceOrderTask2.placeOrder(order)
