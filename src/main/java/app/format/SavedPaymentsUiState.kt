/*
 * Saved-payments screen state; a null savedCC means there is no card to show.
 */
package app.format

data class SavedPaymentsUiState(
    val savedCC: CreditCardUiState? = null
)
