package com.rennerel.metrodealandroid.data

import app.model.Notification

/** Stores a received push through the service's injected store, so the notifications list shows it. */
suspend fun handleNotification(service: CustomFirebaseMessagingService, notification: Notification) {
    // Suspends on the store call, so call it from a coroutine.
    service.messageHandler.saveNotification(notification)
}
