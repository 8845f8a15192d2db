/*
 * Lists five delivery variants; declaration order sets each constant's ordinal.
 */
package app.deal.ui

internal enum class DeliveryOption {
    NORMAL, OPTION, OPTION_LOCATION, LOCATION, CHOICE
}
