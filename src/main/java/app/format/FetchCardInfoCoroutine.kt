/*
 * Extends the saved-payments view model to watch the repository's card info and merge it into the
 * shared state. Each emission stores the subscription id in query, builds a card state or null,
 * then writes it into mutableState with a compare-and-set loop.
 */
package app.format

import androidx.lifecycle.viewModelScope
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.result.Result

fun SavedPaymentsViewModel.fetchCardInfo() = viewModelScope.launch {
    launch {
        repository.observeAllLocations().collect { response ->
            handleResult(response) { cardInfo ->
                query = cardInfo.subscriptionId
                // Null when either field is blank, so the screen shows no card rather than a
                // half-filled one.
                val newCardState = if (cardInfo.cardNumber.isNullOrBlank() || cardInfo.subscriptionId.isNullOrBlank())
                    null
                else
                    CreditCardUiState(
                        cardInfo.cardNumber,
                        cardInfo.subscriptionId
                    )

                // Retries if mutableState changed between the read and the set; any non-Success
                // state is replaced by a fresh Success.
                do {
                    val result = mutableState.value
                    val newResult = if (result is Result.Success) {
                        Result.Success(
                            (result.data as SavedPaymentsUiState).copy(savedCC = newCardState)
                        )
                    } else {
                        Result.Success(
                            SavedPaymentsUiState(newCardState)
                        )
                    }

                } while (!mutableState.compareAndSet(result, newResult))
            }
        }
    }
}
