package app.analytics

import payment.CheckoutState
import payment.PaymentModel

/** The analytics loggers read a PaymentModel; the payment web views hold the order as a CheckoutState. */
fun CheckoutState.toPaymentModel(): PaymentModel = PaymentModel(dealId, orderAnalytics, null, quantity).also {
    // Fields not copied here stay as the PaymentModel constructor leaves them.
    it.title = title
    it.supplierName = supplierName
    it.imageUrl = imageUrl
    it.price = price
    it.optionCount = optionCount
    it.originalPrice = originalPrice
    it.expiryTime = expiryTime
    // subTotal takes the state's total price, creditsAmount takes its credits, and paymentType
    // takes its type id.
    it.subTotal = totalPrice
    it.creditsAmount = credits
    it.isLalamove = isLalamove
    it.dealOptionId = dealOptionId
    it.couponId = couponId
    it.referenceTime = referenceTime
    it.refCode = refCode
    it.comment = comment
    it.couponCode = couponCode
    it.paymentType = paymentTypeId
}

/** The purchase of an order that the payment web views hold as a CheckoutState. */
fun logPurchase(transactionId: String, state: CheckoutState, status: String, locale: String) =
    logPurchase(transactionId, state.toPaymentModel(), status, locale)
