/*
 * Keeps a saved-payments screen's state as a StateFlow of Result, starting at Loading, and writes
 * repository failures into it while passing successful data to a caller's block.
 */
package com.rennerel.metrodealandroid.ui.main.savedpayments

import androidx.lifecycle.ViewModel
import api.ApiResponse
import app.repository.SavedPaymentsRepositoryImpl
import domain.SavedPaymentsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.result.Result

class SavedPaymentsViewModel
    (repository: SavedPaymentsRepositoryImpl) : ViewModel() {
    // The constructor takes the concrete implementation, but the field exposes it only as the
    // domain interface.
    val repository: SavedPaymentsRepository = repository
    val mutableState = MutableStateFlow<Result<*>>(Result.Loading(null))
    val state = mutableState.asStateFlow()
    var query: String? = null

    // Publishes a failure state, or hands the successful payload to the caller.
    fun <T> handleResult(g: ApiResponse<T>, block: (data: T) -> Unit) {
        // Any other response falls to the empty else branch and leaves the state unchanged.
        when (g) {
            is ApiResponse.Failure -> {
                mutableState.value = Result.Failure(g.error.toString())
            }
            is ApiResponse.Success -> block(g.data)
            else -> {}
        }
    }
}
