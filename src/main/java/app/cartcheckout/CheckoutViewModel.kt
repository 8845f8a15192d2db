/*
 * Holds checkout state for the screens: a CartSyncer owns the cart data, and LiveData fields, most
 * wrapped in OnceValue, carry results to observers. The handler classes in this package write into
 * these fields when remote work finishes. Cart reloads go through updateCartThen, which turns
 * loading on, runs ReloadCartCoroutine on the syncer and sends the outcome to errors and the
 * caller's callback. Order data comes from checkoutParams, a CheckOutRepo built lazily from the
 * cart's deal and location ids on first read, so the cart should be loaded before that first read.
 */
package app.cartcheckout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.AvailableTime
import app.model.CartItem
import app.model.PaymentProcessor
import app.model.UserCart
import app.util.OnceValue
import app.util.launchWithUiCallback

import checkout.CheckOutRepo

import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.base.OOSClearedError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import payment.CreditCardDetails
import payment.PaymentModel
import payment.PaymentRepo
import payment.flow.DealType

class CheckoutViewModel : ViewModel() {
    val cartSync: CartSyncer = CartSyncer()

    var cartData = MutableLiveData<UserCart>()
    var errors = MutableLiveData<OnceValue<Exception>>()
    var dealResult = MutableLiveData<OnceValue<CartItem>>()
    var itemsData = MutableLiveData<OnceValue<List<AvailableTime>>>()
    var paymentMethodData = MutableLiveData<OnceValue<CheckoutStep>>()
    var location = MutableLiveData<OnceValue<LatLng>>()
    var successFlag = MutableLiveData<OnceValue<Boolean>>()
    var dealUpdate = MutableLiveData<OnceValue<CreditCardDetails>>()
    var paymentTypesData = MutableLiveData<OnceValue<Triple<List<PaymentProcessor>, List<PaymentProcessor>, List<PaymentProcessor>>>>()
    var loading = MutableLiveData<OnceValue<Boolean>>()

    var selectedPayment: CheckoutStep? = null
    var dealApplied: Boolean = false

    var orderId = MutableLiveData<OnceValue<Long>>()

    var paymentFailed = MutableLiveData<OnceValue<Boolean>>()
    var paymentUrl = MutableLiveData<OnceValue<String>>()

    var paymentError = MutableLiveData<OnceValue<Pair<String, Int>>>()

    var transactionSuccess = MutableLiveData<OnceValue<String>>()
    var cancelFlag = MutableLiveData<OnceValue<Boolean>>()
    var filteredPaymentTypes = MutableLiveData<OnceValue<List<Int>>>()
    var paymentSuccess = MutableLiveData<OnceValue<Pair<String, String>>>()
    var orderSummaryData = MutableLiveData<OnceValue<PaymentModel>>()

    /**
     * -1 is the default, and createOrderSummary copies it into each order summary as it stands.
     */
    var sourceId = -1
    /**
     * PaymentUrlHandler sets this when its request ends without error and a cart exists; it stays
     * null until then and is copied into each summary.
     */
    var transactionId : String? = null

    /**
     * Built once on first read and never rebuilt, so it keeps the ids of the cart at that moment;
     * with no cart, both dealId and locationId are -1.
     */
    val checkoutParams: CheckOutRepo by lazy {
        val dealId = cartSync.cart?.dealId ?: -1
        val locationId = cartSync.cart?.locationId ?: -1
        CheckOutRepo(dealId, -1, locationId)
    }

    /**
     * Each call builds a fresh request from checkoutParams and stamps the current transactionId
     * and sourceId onto it.
     */
    fun createOrderSummary(): PaymentModel {
        val request = checkoutParams.buildRequest()
        request.setTransactionId(transactionId)
        request.setSourceID(sourceId)
        return request
    }

    val dealMenu: PaymentRepo by lazy { PaymentRepo(DealType.MENU_DEAL) }

    /**
     * Loading is turned on here and turned off again in the callback below, whatever the outcome.
     */
    fun updateCartThen(callback: () -> Unit) {
        setLoading(true)
        launchWithUiCallback(
                GlobalScope.async(
                        block = ReloadCartCoroutine(cartSync)
                ),
                ErrorCallbackWrapper(generateCartsReloadCallback(callback))
        )
    }

    /**
     * An OOSClearedError is reported and then continues into callback as a success does; any other
     * error is reported and callback is skipped.
     */
    private fun generateCartsReloadCallback(callback: () -> Unit): (Exception?) -> Unit {
        return {
            setLoading(false)
            if (it is OOSClearedError) {
                errors.value = OnceValue(it)
                callback()
            } else if (it != null) {
                errors.value = OnceValue(it)
            } else {
                callback()
            }
        }
    }

    /**
     * Each call posts a new OnceValue, even when the flag is unchanged.
     */
    fun setLoading(loading: Boolean) {
        this.loading.value = OnceValue(loading)
    }

    // What the continue button of the cart checkout (ClickDispatcher 8) reads and fires.
    val cartSyncer: CartSyncer get() = cartSync
    /** The step on screen; CartCheckoutActivty.showStep keeps it. */
    var currentStep: CheckoutStep = CheckoutStep.BASKET
    /** Continue on the address step: the address form (AddressObserver) submits on successFlag. */
    val continueEvent: MutableLiveData<OnceValue<Boolean>> get() = successFlag
    /** The step to show next: the screen shows the steps that paymentMethodData names. */
    val stepEvent: MutableLiveData<OnceValue<CheckoutStep>> get() = paymentMethodData
    /**
     * errorEvent is the same LiveData as errors, so a post to either reaches the same observers.
     */
    val errorEvent: MutableLiveData<OnceValue<Exception>> get() = errors
    /**
     * Unlike the aliases above, orderPlacedEvent is a LiveData of its own and is not shared with
     * orderSummaryData.
     */
    var orderPlacedEvent = MutableLiveData<OnceValue<PaymentModel>>()
    /**
     * Builds a new summary on each call through createOrderSummary.
     */
    fun checkoutInfo(): PaymentModel = createOrderSummary()
    /**
     * Returns the lazily created dealMenu, the same instance on every call.
     */
    fun orderRepository(): PaymentRepo = dealMenu
}
