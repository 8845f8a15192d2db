/*
 * Selects which order call TwoCTwoPPayment.requestPayment makes for a deal.
 */
package payment.flow

enum class DealType {
    NORMAL_DEAL,
    MENU_DEAL,
    DALNERIX,
}
