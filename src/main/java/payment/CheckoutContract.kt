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

/**
 * Presenter side of checkout; CheckoutView binds to it through BaseView<CheckoutContract>.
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
    /**
     * Amounts in this contract are Long, as in setAmount and setOrderId.
     */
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
     * Returns the current CheckoutState; the view keeps its own PaymentSummary, set here by
     * setPaymentSummary.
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
    /**
     * Takes a single PaymentProcessor; the trailing comma does not add a parameter.
     */
    fun selectShipping(
        paymentProcessor: PaymentProcessor,
    )
    fun onStart()

}
