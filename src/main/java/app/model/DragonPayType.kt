/*
 * Lists payment processor kinds, each with the text label stored on processors.
 */
package app.model

enum class DragonPayType(val label: String) {
    ONLINE("Online"),
    OVER_THE_COUNTER("Atm"),
    PAYMENT_CENTER("PaymentCenter")
}
