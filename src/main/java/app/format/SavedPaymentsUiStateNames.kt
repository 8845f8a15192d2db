package app.format

import app.result.Result
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// The names the saved-payments screen reads its state by: the saved card, its subscription id and
// its (masked) number, and the view model's state as the screen state each success carries.

val SavedPaymentsUiState.card get() = savedCC
val CreditCardUiState.id get() = subscriptionId
val CreditCardUiState.number get() = cardNumber

/**
 * Only successes pass through; other states are dropped, and success data that is not a
 * SavedPaymentsUiState throws ClassCastException.
 */
val SavedPaymentsViewModel.uiState: Flow<SavedPaymentsUiState>
    get() = state.filterIsInstance<Result.Success<*>>().map { it.data as SavedPaymentsUiState }
