/*
 * Holds the notifications result as a StateFlow that starts as Loading with no data and is
 * replaced once by the repository result, fetched when the view model is created.
 */
package com.rennerel.metrodealandroid.ui.main.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.Notification as NotificationItem
import app.deal.repository.NotificationsRepository
import app.result.Result

class NotificationsViewModel(
    private val repository: NotificationsRepository
) : ViewModel() {
    private val mutableState = MutableStateFlow<Result<out List<NotificationItem>?>>(Result.Loading(null))
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // This fetch runs once per view model instance, so a recreated fragment that gets the
            // same instance reuses the result.
            mutableState.value = repository.getNotifications()
        }
    }
}
