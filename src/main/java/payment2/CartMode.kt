/*
 * Selects payment or tracking layouts for CartAdapter rows.
 */
package payment2

enum class CartMode {
    PAYMENT, TRACKING
}
