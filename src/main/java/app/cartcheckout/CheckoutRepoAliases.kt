package app.cartcheckout

import checkout.CheckOutRepo

/** The cart the checkout reads and updates: CartSyncer loads it, its items and payment types. */
typealias CartCheckoutRepo = CartSyncer

/** Records the payment's transaction id as the order comment sent with the next request. */
fun CheckOutRepo.setComment(comment: String?) { this.comment = comment }

/**
 * Gives callers a function form of the view model's checkoutParams.
 */
fun CheckoutViewModel.getCheckoutParams(): CheckOutRepo = checkoutParams

/**
 * The DragonPay processors load with the cart's payment types, so this only forwards to that load.
 */
suspend fun CartSyncer.loadDPProcessors() = loadPaymentTypes()

/** Reloads the cart; the error, or null, as a block for GlobalScope.async. */
@Suppress("FunctionName")
fun ReloadCartCoroutine(repo: CartSyncer): suspend kotlinx.coroutines.CoroutineScope.() -> Exception? =
    { reloadCartCoroutine(repo) }

/** What CartErrorHandler publishes as the order id once the order request is answered: the deal's id. */
val CheckOutRepo.orderId: Long get() = dealId

/** The order summary as the payment web view reads its "MODEL" extra: a CheckoutState. */
fun android.content.Intent.putExtra(name: String, model: payment.PaymentModel): android.content.Intent =
    putExtra(name, payment.CheckoutState(
        dealId = model.dealId, dealOptionId = model.dealOptionId, couponId = model.couponId,
        title = model.title, supplierName = model.supplierName, imageUrl = model.imageUrl,
        quantity = model.quantity, optionCount = model.optionCount, price = model.price,
        originalPrice = model.originalPrice, expiryTime = model.expiryTime, total = model.subTotal,
        credits = model.creditsAmount, refCode = model.refCode, referenceTime = model.referenceTime,
        couponCode = model.couponCode, isLalamove = model.isLalamove, comment = model.comment,
        transactionId = model.paymentTransactionId, paymentTypeId = model.paymentType,
        orderAnalytics = model.analytics,
    ))

/** Clears loading, re-posts the cart and posts the error once (see SetLoadingDoneWithErrorA). */
fun CheckoutViewModel.setLoadingDoneWithError(error: Exception?) = SetLoadingDoneWithErrorA(this)(error)

/**
 * Loads the cart's payment info and returns the error, or null when the load succeeded.
 */
suspend fun CartSyncer.loadPaymentInfo(): Exception? = loadPaymentInfoCoroutine(this)
