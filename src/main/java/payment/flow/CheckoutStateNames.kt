package payment.flow

import payment.CheckoutState

/** The deal's title, shown as the thank-you page's name. */
val CheckoutState.message: String get() = title

/** A gift (DalneRix) order. */
val CheckoutState.isDalneRix: Boolean get() = isGift

/** An order delivered by Lalamove. */
val CheckoutState.isOneClickDelivery: Boolean get() = isLalamove

/** The 2C2P result call sends these as the card's expiry month and year. */
val app.remote.OrderModel.bankId: Int get() = cardValidityMonth

/**
 * Unlike payment.bankType, this takes a non-null order and has no -1 fallback.
 */
val app.remote.OrderModel.bankType: Int get() = cardValidityYear

/** The payment type the order is sent with (TypeOfPayment). */
var app.remote.OrderModel.paymentTypeId: Int
    get() = typeOfPayment
    set(value) { typeOfPayment = value }
