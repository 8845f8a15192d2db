package app.data.local

import app.deal.NotificationDao2
import app.model.Notification

/** Stores one notification: the DAO's item callback inserts it as a one-row list. */
fun NotificationDao2.insert(notification: Notification) = onItem(notification)
