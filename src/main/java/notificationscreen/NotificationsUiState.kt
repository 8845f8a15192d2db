package notificationscreen

import app.model.Notification

/** What the notifications list shows; null while nothing has loaded. */
data class NotificationsUiState(val notifications: List<Notification>?)
