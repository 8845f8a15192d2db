package payment

import checkout.DeliveryAddress
import app.location.DeliveryProvider
import app.model.MenuItem2
import app.base.BaseView

/**
 * View side of checkout, bound to a CheckoutContract presenter through BaseView.
 */
interface CheckoutView : BaseView<CheckoutContract> {

    fun reloadPayment()
    fun showTitle(title: String)

    fun showOrderAmount(amount: Long)

    fun showError(error: String)

    fun hideLoadingIndicator()

    fun hideRetry()

    fun setLoadingVisible(value: Boolean)

    fun showWarning(error: String)

    fun showProgress()
    fun setSubmitEnabled(value: Boolean)

    fun resetForm()
    fun show(number: Int)
    fun refreshView()

    fun showInfo(
        error: String
    )

    fun dismissDialog()
    fun showPaymentStep(number: Int)
    fun clearFields()

    fun showTransactionId(amount: String)

    fun hideKeyboard()
    override fun showMessage(email: String)
    /**
     * Receipt takes quantity and price as Int and time as Long, unlike the Long amounts elsewhere.
     */
    fun showReceipt(invoiceNo: String, quantity: Int, price: Int, time: Long)
    fun showBillingOptions(dialog: CreditCardDetails)
    /**
     * The title may be null, and showClose is given separately from it.
     */
    fun showPromoResult(title: String?, showClose: Boolean)
    fun showShippingOptions(dialog: CreditCardDetails)

    fun showCurrency(currency: String)

    fun showTimestamp(timestamp: Long)
    fun setCardFormVisible(value: Boolean)

    fun showRetryButton()

    fun showDiscount(discount: Long)

    fun showEmptyState()

    fun getPaymentSummary(): PaymentSummary
    fun showStepLabel(index: Int, label: String)

    /**
     * Takes three separate mutable lists of PaymentOption and shows them in one call.
     */
    fun showPaymentOptions(
        carts: MutableList<PaymentOption>,
        items: MutableList<PaymentOption>,
        stores: MutableList<PaymentOption>
    )

    fun showEmail(invoiceNo: String)
    fun finishScreen()
    fun hidePromo()
    fun onViewReady()
    /**
     * City may be null; the items come as a java.util.ArrayList of MenuItem2.
     */
    fun showCardList(city: String?, activities: java.util.ArrayList<MenuItem2>)

    fun hideContent()
    fun showPaymentMethod(paymentProcessor: DeliveryProvider)

    fun showSuccess()
    fun showCouponStatus(name: String)

    fun showCount(number: Int)

    fun showSaveCardOption(label: String, enabled: Boolean)
    fun showItemPrice(
        number: Int,
        price: Long
    )

    fun showAddress(deliveryAddress: DeliveryAddress)
    fun showBalance(amount: Long)

}
