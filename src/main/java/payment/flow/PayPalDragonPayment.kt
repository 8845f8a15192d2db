/*
 * Holds the deal type that decides which place-order request payPalDragonPaymentCoroutine sends.
 */
package payment.flow

import payment.flow.DealType as PaymentType

class PayPalDragonPayment(val paymentType: PaymentType)
