/*
 * Names the checkout stages in declaration order, from the basket through payment to eating.
 */
package app.cartcheckout

enum class CheckoutStep {
    BASKET, SCHEDULE, ADDRESS, PAYMENT, EAT
}
