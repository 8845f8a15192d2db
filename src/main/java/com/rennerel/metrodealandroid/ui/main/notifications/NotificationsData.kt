package com.rennerel.metrodealandroid.ui.main.notifications

import api.ApiResponse
import app.deal.repository.NotificationsRepository
import app.model.Notification
import app.result.Result
import kotlinx.coroutines.flow.first

/** The payload a result carries, if any (a failure carries none). */
val <T> Result<T>.data: T?
    get() = when (this) {
        is Result.Loading -> data
        is Result.Success -> data
        else -> null
    }

/** GetNotifications as the stored notifications give them back. */
suspend fun NotificationsRepository.getNotifications(): Result<out List<Notification>?> =
    when (val response = observeNotifications().first()) {
        is ApiResponse.Success -> Result.Success(response.data)
        is ApiResponse.Failure -> Result.Failure(response.error.toString())
    }
