package payment2

import analytics.AnalyticsEvents
import app.basket.AddOnAdapter
import app.model.AddOn
import events.EventType
import events.log
import payment.PaymentModel
import app.util.launchWithUiCallback
import kotlinx.coroutines.async

// The cart payment screen's names for its click listeners, observers and section header clicks.
/** Kind 0 applies the typed referral code, 1 clears it, 2 (the disclaimer) does nothing. */
typealias PaymentClickListener = ReferralClickListener
/** Kind 0 applies the credits, 1 clears them. */
typealias CreditClickListener = CreditsClickListener
/** Kind 0 shows the saved card, 1 logs the checkout start. */
typealias PaymentStateObserver = SavedCardObserver
/**
 * The class behind each alias is named for something else (the GCash header is
 * SelectDeliveryDetailsClickHandler); go by the alias, which names the row.
 */
typealias CreditCardHeaderClick = RefreshPaymentClickHandler
typealias SavedCardHeaderClick = ReloadPaymentClickHandler
typealias GcashHeaderClick = SelectDeliveryDetailsClickHandler
typealias PaypalHeaderClick = SelectNotesDetailsClickHandler
typealias BillEaseHeaderClick = SelectDefaultPaymentLambda
typealias DragonPayHeaderClick = SelectWalletLambda
typealias DragonPayOnlineHeaderClick = SelectCardLambda
typealias DragonPayPaymentCenterHeaderClick = SelectTaxDetailsClickHandler
typealias DragonPayAtmHeaderClick = SelectContactDetailsClickHandler
typealias DragonPayGrabPayHeaderClick = SelectAddressDetailsClickHandler

fun AddOnAdapter.setDisplayType(mode: CartMode) { displayType = mode }

/**
 * Copies the list, so later changes to the caller's list do not reach the adapter.
 */
fun AddOnAdapter.setAddOns(list: List<AddOn>) { addOns = ArrayList(list) }

/** The order's deal goes to the recommendation engine. */
val PaymentModel.orderId: Long get() = dealId

/**
 * Null until the model's analytics is set.
 */
val PaymentModel.orderAnalytics get() = analytics

fun AnalyticsEvents.logEvent(type: EventType, dealId: Long) = log(type, dealId)

fun app.cartcheckout.CheckoutViewModel.getDealMenu() = dealMenu

fun app.cartcheckout.CheckoutViewModel.getCheckoutParams() = checkoutParams

/** The cart the syncer holds. */
val app.cartcheckout.CartSyncer.value get() = cart

/** The cart the payment step updates. */
val app.cartcheckout.CheckoutViewModel.cartRepository: app.cartcheckout.CartSyncer get() = cartSync

/** Sends the cart update and hands the returned cart or error to [callback] on the main thread. */
fun app.cartcheckout.CartSyncer.updateCart(
    request: com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest,
    callback: (app.model.UserCart?, com.rennerel.metrodealandroid.base.BaseException?) -> Unit
) {
    // The request starts at once in GlobalScope, bound to no screen, so the callback may run after
    // the caller is gone.
    kotlinx.coroutines.GlobalScope.async(block = app.remote.UpdateUserCartSuspendLambda(request))
        .launchWithUiCallback(app.remote.UserCartCallbackWrapper(callback))
}

/** The user's credit balance for the order. */
val checkout.CheckOutRepo.credits: Long get() = creditsAmount

/** Loads the order's price, deal and option charges; [handler] gets the first error or null. */
fun checkout.CheckOutRepo.setErrorHandler(handler: (Exception?) -> Unit) = loadData(handler)

// The deal menu's result handlers and loads under the names the payment step uses.
var payment.PaymentRepo.onDealApplied
    get() = onDataLoaded
    set(value) { onDataLoaded = value }
/**
 * onPaymentSuccess and onTransactionResult are one field; setting either replaces the handler for
 * both.
 */
var payment.PaymentRepo.onPaymentSuccess
    get() = onTransactionResult
    set(value) { onTransactionResult = value }
// The payment page's address reaches the cart by either path: a card's (onPaymentComplete) or BillEase's redirect.
var payment.PaymentRepo.onPaymentUrlReceived
    get() = onRedirect
    set(value) { onRedirect = value; onPaymentComplete = value?.let { handler -> { url, id -> handler(url, id.orEmpty()) } } }
/**
 * onPaymentTransaction is onPaymentUrl, a different field from the onRedirect behind
 * onPaymentUrlReceived.
 */
var payment.PaymentRepo.onPaymentTransaction
    get() = onPaymentUrl
    set(value) { onPaymentUrl = value }
/**
 * paymentTypesFilter holds the radius-list handler.
 */
var payment.PaymentRepo.paymentTypesFilter
    get() = onRadiusList
    set(value) { onRadiusList = value }

fun payment.PaymentRepo.fetchCardDetails(callback: (Exception?) -> Unit) = loadAllData(callback)

/**
 * The callback takes a non-null Exception, unlike the one fetchCardDetails takes.
 */
fun payment.PaymentRepo.fetchDeal(id: Long, callback: (Exception) -> Unit) = loadPaymentSettings(id, callback)
