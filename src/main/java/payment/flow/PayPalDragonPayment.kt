package payment.flow

/**
 * Only holds which request style PayPal Dragon orders use.
 */
class PayPalDragonPayment(val paymentType: PaymentType)
