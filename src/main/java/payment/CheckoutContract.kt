/*
 * Declares the checkout presenter's operations, from cart, address and payment-method setters
 * through to placing the order. Some members have default bodies that forward to another member,
 * so an implementation supplies only the target. The extension properties at the end map property
 * syntax onto the hasAddress, setHasAddress, serviceMode, setServiceMode and getCredits methods.
 */
package payment

import app.address2.AddressFormModel
import checkout.DeliveryAddress
import app.location.DeliveryProvider
import app.model.AvailableTime
import app.model.DeliveryPlace
import app.model.MenuItem2
import app.model.OrderAnalytics
import app.model.PaymentProcessor
import app.base.Controllable
import app.deal.ui.DealParcel

/**
 * Extends Controllable, so implementations also provide its members.
 */
interface CheckoutContract : Controllable {

    fun setItems(items: ArrayList<MenuItem2>)
    fun applyDiscount(analytics: OrderAnalytics)
    fun setCurrency(time: AvailableTime)
    fun validateInput()
    fun setPromoCode(code: String)
    fun loadCards()
    fun loadPaymentOptions()
    fun cancelPayment()
    fun submitPayment()
    fun startCheckout()
    fun getPendingAmount(): Long
    fun setAddress(address: AddressFormModel)
    fun onPaymentReset()
    fun setEmail(email: String)
    fun setAmount(amount: Long)
    fun confirmOrder()
    fun setCouponCode(code: String)
    fun setOrderId(orderId: Long)
    fun setUserId(userId: Long)
    fun setLoading(loading: Boolean)
    fun setPaymentSummary(summary: PaymentSummary)
    /**
     * Returns the same CheckoutState that getModel exposes by default.
     */
    fun getCheckoutSession(): CheckoutState
    fun clearError()
    fun setSaveCard(save: Boolean)
    fun setPaymentMethod(providerId: DeliveryProvider)
    fun selectCard(place: DeliveryPlace)
    fun setListener(listener: CreditCardDetails)
    fun retryPayment()
    fun reloadPayment()
    fun onBackPressed()
    fun setBillingAddress(address: DeliveryAddress)
    fun refreshOrder()
    fun refreshSummary()
    fun isSaveCardChecked(): Boolean
    fun selectShipping(
        paymentProcessor: PaymentProcessor,
    )
    fun onStart()

    // The members PaymentActivity and the payment click handlers call on their presenter.
    fun hasAddress(): Boolean
    fun serviceMode(): DeliveryProvider?
    fun selectPaymentType1()
    /**
     * Read through the credits extension property.
     */
    fun getCredits(): Long
    fun showError(error: String)
    fun placeOrder()
    fun selectPaymentType17()
    fun selectPaymentType2()
    fun setDeliveryDetails(details: DeliveryAddress)
    fun setPromoApplied(promo: Boolean)
    fun selectManualCard()
    fun setDeliveryPlace(place: DeliveryPlace)
    fun selectPaymentType5()
    fun selectDragonPay()
    /**
     * Receives only non-null values written to the serviceMode extension property.
     */
    fun setServiceMode(serviceMode: DeliveryProvider)
    fun submitTransaction(transactionId: String)
    fun setMenu(menu: ArrayList<MenuItem2>)
    fun setDealOption(dealOption: Long)
    fun redeemCredits(credits: Long)
    fun loadCheckoutData()
    fun onAddressSaved(addressFormModel: AddressFormModel)
    fun decreaseQuantity()
    /**
     * Backs the setter of the hasAddress extension property.
     */
    fun setHasAddress(hasAddress: Boolean)
    fun increaseQuantity()
    fun stopLoading()
    fun clearState()
    fun refreshView()
    fun setUsedCredits(credits: Long)
    fun selectDragonPayDefault()
    fun setProcessor(processor: PaymentProcessor)
    fun isCompleted(): Boolean
    /**
     * Overloads selectCard(DeliveryPlace); a CreditCardDetails argument picks this one, which
     * onCreditCardSelected relies on.
     */
    fun selectCard(ccDetails: CreditCardDetails)
    fun checkProfile()
    fun setAvailableTime(availableTime: AvailableTime)
    fun applyVoucher(code: String)
    fun bindFlow(flow: DealParcel)
    fun buildOrderModel(): PaymentModel
    fun setDealAnalytics(analytics: OrderAnalytics)
    // The order as the web views and thank-you page read it (their "MODEL" extra).
    fun getModel(): CheckoutState = getCheckoutSession()
    /**
     * Each of these defaults is a one-line forward, so overriding the target, such as
     * setDealOption, also changes what the alias does unless the alias itself is overridden.
     */
    fun setOptionId(optionId: Long) = setDealOption(optionId)
    fun setLocationId(locationId: Long)
    fun setAnalytics(analytics: OrderAnalytics) = setDealAnalytics(analytics)
    fun onCreditCardSelected(ccDetails: CreditCardDetails) = selectCard(ccDetails)
    fun clearSelection() = clearState()
    /**
     * checkPaymentReady only runs checkProfile and adds no checks of its own.
     */
    fun checkPaymentReady() = checkProfile()
    /** The confirm button places the order. */
    fun flow() = placeOrder()
}

/** The click handlers set these as properties; the presenter keeps them through its setters. */
var CheckoutContract.hasAddress: Boolean
    get() = hasAddress()
    set(value) = setHasAddress(value)

/**
 * Writing null is ignored, so the presenter's mode is never cleared through this property, while
 * reading returns whatever serviceMode() gives, which may be null.
 */
var CheckoutContract.serviceMode: DeliveryProvider?
    get() = serviceMode()
    set(value) { value?.let { setServiceMode(it) } }

/** The user's credit balance. */
val CheckoutContract.credits: Long get() = getCredits()
