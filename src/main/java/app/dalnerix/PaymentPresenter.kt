package app.dalnerix

import app.base.Controllable
import app.model.PaymentProcessor
import payment.PaymentModel

/**
 * Receives the payment method selections and the order events from the payment screen.
 */
interface PaymentPresenter : Controllable {
    fun getSummary(): PaymentModel
    fun onCreditCardSelected()
    fun onRedeemRequested()
    fun onWalletSelected()
    fun onGiftCardSelected()
    fun onBankTransferSelected()
    fun onCashSelected()
    fun onOrderSubmitted(payment: PaymentProcessor)
    fun onOrderConfirmed()
    fun onPaymentError()
    fun onPaymentCancelled()
    fun onSavedCardSelected() {}
    fun onInstallmentSelected() {}
    fun onVoucherSelected() {}
    fun onPointsSelected() {}
    /** Loads the payment types and the gift (the screen calls it once it is shown). */
    fun onDestroy()
    fun onResume()
    /** Adds one to the quantity. */
    fun onStart()
    /** Takes one from the quantity, down to 1. */
    fun onStop()
    /** Loads everything again, after a payment page returns. */
    fun refresh() = onDestroy()
}
