package payment

import app.model.PaymentProcessor

/** CheckoutView's other version names the screen's own order state and payment choices so. */
typealias PaymentSummary = CheckoutState
/**
 * Typealiases: each pair of names is one type, and the two mix freely.
 */
typealias PaymentOption = PaymentProcessor
