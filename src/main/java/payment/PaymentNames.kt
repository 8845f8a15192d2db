package payment

import app.data.AuthSessionStore
import app.remote.MaxDeliveryRadiusLoader
import kotlinx.coroutines.launch

// Names the payment repo and handlers use for members that stand elsewhere under other names.

/** Payment needs a signed-in session: its "user id" is the stored access token ("" when signed out). */
internal fun AuthSessionStore.userId(): String = getAccessToken()

/** A processor's logo and the name shown for it in the row's list. */
internal val app.model.DragonPayProcessor.logoUrl: String get() = logo
internal val app.model.DragonPayProcessor.name: String get() = shortName

/** The largest delivery distance the site settings allow (3000 when unset). */
internal suspend fun maxDeliveryRadiusLoader(): Int = MaxDeliveryRadiusLoader()()

/** The credit-card row's header tap chooses the card typed in by hand. */
internal fun com.rennerel.metrodealandroid.view.payment.PaymentActivity.refreshPayment() = selectCreditCard()

internal val CheckoutView.context: android.content.Context get() = getContext()

/** The recommendation engine hears of a purchase (or any other event kind) of one deal; a failure is dropped. */
internal fun analytics.AnalyticsEvents.track(type: events.EventType, dealId: Long) {
    // The user id is null when no one is signed in; the deal id goes as text.
    val request = com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest(
        type.eventName(), app.thankyou.AppSession.currentUser?.userID?.toString(), dealId.toString())
    // GlobalScope ties the send to no screen, so it still runs after the caller is gone;
    // runCatching keeps any failure from reaching the caller.
    kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { runCatching { app.auth.sendRecommendedEvent(request) } }
}

/** The analytics name of a payment type. */
internal fun app.location.CityLocations.PaymentMethods.nameOf(type: Int): String = paymentTypeName(type)

/** The delivery fee of a one-click (LALAMOVE) order, whole pesos. */
internal var app.remote.OrderModel.providerId: Int?
    get() = oneClickFee?.toInt()
    set(v) { oneClickFee = v?.toDouble() }

/** A deal's merchant code is its mystery-deal id, sent with the order as MysteryId. */
internal val app.model.Deal3.merchantCode: String get() = mysteryDealId
/**
 * Reading or writing merchantCode is reading or writing mysteryId; setting null clears it.
 */
internal var app.remote.OrderModel.merchantCode: String?
    get() = mysteryId
    set(v) { mysteryId = v }

/** 2C2P's result request reads the card's expiry month and year as bankId and bankType (-1 when unset). */
internal val app.remote.OrderModel?.bankId: Int get() = this?.cardValidityMonth ?: -1
internal val app.remote.OrderModel?.bankType: Int get() = this?.cardValidityYear ?: -1
/**
 * Gives "" when the order or its bank name is null.
 */
internal val app.remote.OrderModel?.bankName: String get() = this?.bankName.orEmpty()

/** The checkout's order-id seed: the signed-in user's id. */
internal fun AuthSessionStore.getTrackerId(): String = app.thankyou.AppSession.currentLogin?.userId?.toString().orEmpty()

/** The analytics product's brand is the deal's supplier. */
internal val app.model.OrderAnalytics.brand: String get() = supplier

/** The chosen option is the product variant; prices are per item and for the whole quantity. */
internal val PaymentModel.variant: String? get() = dealTitle
internal val PaymentModel.unitPrice: Long get() = price
/**
 * Computed in Long: price 250 and quantity 3 give 750; total returns the same.
 */
internal val PaymentModel.totalPrice: Long get() = price * quantity
internal val PaymentModel.total: Long get() = totalPrice
