/*
 * Immutable pair of card number and subscription id shown for one saved card.
 */
package app.format

data class CreditCardUiState(
    val cardNumber: String = "",
    val subscriptionId: String = ""
)
