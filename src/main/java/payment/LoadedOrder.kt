package payment

import app.model.Deal3
import app.location.DeliveryProvider
import checkout.CheckOutRepo

/**
 * The loaded order as PaymentResultCallback (the deal-load callback of another version) reads it
 * once CheckOutRepo.loadData is done: the deal, the deal's delivery settings and the user's
 * credits.
 */
internal class LoadedOrder(private val repo: CheckOutRepo, val credits: Long) {
    /**
     * Read from the repo on each access, so it is null while the repo holds no deal.
     */
    val deal: Deal3? get() = repo.dealDetail
    /**
     * Built once as an inner object; its values are not cached and track the repo.
     */
    val delivery = Delivery()

    /** The merchant's side of a delivery: where from, the fee, the purchase limits, the message. */
    inner class Delivery {
        // A missing deal or field reads as an empty string, never null.
        val address: String get() = repo.dealDetail?.suppAddress.orEmpty()
        val city: String get() = repo.dealDetail?.customLocAddress.orEmpty()
        /** The chosen one-click delivery's fee (carried as its providerId), none before one is chosen. */
        val fee: Long get() = repo.checkoutState.deliveryAddress?.providerId?.toLong() ?: 0L
        // With no deal, both limits read 0.
        val maxQuantity: Int get() = repo.dealDetail?.maxPurchaseLimit ?: 0
        val minimumOrder: Long get() = (repo.dealDetail?.orderByUser ?: 0).toLong()
        /** The deal holds no preparation time. */
        val preparationMinutes: Int get() = 0
        val instructions: String get() = repo.dealDetail?.deliveryMessage.orEmpty()
    }
}

/**
 * The same list as getDeliveryOptions, parsed again on every read.
 */
internal val Deal3.deliveryProviders: List<DeliveryProvider> get() = getDeliveryOptions()

// The view calls PaymentResultCallback makes, on this version's checkout screen.
internal fun CheckoutView.isViewAttached(): Boolean = isActive()
internal fun CheckoutView.hideProgress() = hideLoading()
internal fun CheckoutView.getAppContext(): android.content.Context = getContext()
internal fun CheckoutView.finishProcessing() = dismissDialog()
internal fun CheckoutView.showAddressForm() = openAddressForm()
/** A donation deal (the presenter's promoApplied) shows the donation mode. */
internal fun CheckoutView.showPromoApplied(promo: Boolean) = showDonationMode(promo)
/** The credits balance, and the apply-credits button while there are any. */
internal fun CheckoutView.setCredits(credits: Long) = showBalance(credits)
/**
 * false does nothing, so it never hides a credits state that is already shown.
 */
internal fun CheckoutView.setHasCredits(hasCredits: Boolean) { if (hasCredits) showCreditsNotApplied() }
/** A delivery fee is shown once there is one. */
internal fun CheckoutView.setFee(fee: Long) { if (fee > 0L) showDeliveryFee(fee) }
/** The deal's purchase limit stops the quantity's "+" (CheckoutView.setMaxQuantity); the screen has no minimum-order field. */
internal fun CheckoutView.setLimits(maxQuantity: Int, minimumOrder: Long) = setMaxQuantity(maxQuantity)
// This screen has no merchant address lines, preparation time or delivery message fields: the
// values are not shown here.
internal fun CheckoutView.setAddressLine1(address: String) = Unit
/**
 * These setters ignore their value.
 */
internal fun CheckoutView.setAddressLine2(city: String) = Unit
internal fun CheckoutView.setPreparationMinutes(minutes: Int) = Unit
internal fun CheckoutView.setInstructions(instructions: String) = Unit

/** The order's analytics, for the Cart Viewed event. */
internal val PaymentModel.orderAnalytics: app.model.OrderAnalytics? get() = analytics

/** Segment events carry the common (UTM) properties. */
internal fun app.analytics.EventTracker.appendCommonProperties(properties: com.segment.analytics.Properties) = addUtmParams(properties)
