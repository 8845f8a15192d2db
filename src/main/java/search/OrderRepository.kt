package search

import app.data.local.NotificationsFlow
import app.model.Notification

/**
 * Store access and order submission; both may return null.
 */
interface OrderRepository {
    fun getCartStore(): NotificationsFlow?
    fun submitOrder(order: Notification): Unit?
}
