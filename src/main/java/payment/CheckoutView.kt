/*
 * Declares what the checkout screen must show or do for the presenter, from price and payment
 * sections to web payment pages and the thank-you page. The last block gives default bodies that
 * translate the presenter's calls into the screen's own members, so a screen implements each
 * target once and every alias follows it. showData is routed to attachPresenter, so BaseView's
 * showData hands the CheckoutContract over as the presenter. The members in that block that have
 * no body, such as the credit and voucher outcomes, must still be implemented by every screen.
 */
package payment

import checkout.DeliveryAddress
import app.location.DeliveryProvider
import app.model.MenuItem2
import app.base.BaseView
import android.content.Context
import app.address2.AddressFormModel
import app.model.PaymentProcessor

/**
 * Bound to CheckoutContract, so BaseView's typed members such as showData take the presenter.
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
    fun showReceipt(invoiceNo: String, quantity: Int, price: Int, time: Long)
    fun showBillingOptions(dialog: CreditCardDetails)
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
     * Takes the options already split into three lists, one per parameter.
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

    // Checkout runs on a screen, whose context is always there.
    override fun getContext(): Context

    // The payment screen's own members (PaymentActivity overrides these).
    fun attachPresenter(presenter: CheckoutContract)
    /**
     * Turns BaseView's generic showData into attachPresenter, so any caller of showData with a
     * CheckoutContract attaches it as the presenter.
     */
    override fun showData(data: CheckoutContract) = attachPresenter(data)
    fun resetAllSelections()
    fun disableSubmit()
    fun setDragonPayAvailable(message: String, available: Boolean)
    fun showDeduction(deduction: String?, isMetrodollar: Boolean)
    fun showServiceFee(value: String)
    fun hideDeliveryFields()
    fun setProgressVisible(show: Boolean)
    fun clearCcNumber()
    fun openUrl(url: String)
    fun showPleaseWait()
    fun enablePayButtons()
    fun disablePayButtons()
    fun disableConfirm()
    fun getActivityContext(): Context
    fun openAddressForm()
    fun hideFees()
    fun showItemCount(count: Int)
    fun showPriceTotals(discount: Int, main: Long)
    fun showDonationMode(iscDonationMode: Boolean)
    fun showServiceMode(serviceMode: DeliveryProvider)
    fun showSubtotal(price: Long)
    fun showServiceAmount(amount: Long)
    fun showTotal(price: Long)
    fun showQuantity(quantity: Int)
    fun setMaxQuantity(maxQuantity: Int)
    fun showPriceBreakdown(deliveryProvider: String, originalPrice: Int, discount: Int, price: Long)
    fun showCcDisclaimer(shortMessage: Boolean)
    fun reload()
    fun resetSelection()
    fun enableConfirm()
    fun showPriceSection()
    fun loadDetails()
    fun isPaymentEnabled(): Boolean
    fun enableSubmit()
    fun showDeliveryTime(value: String)
    fun showBillingName(value: String)
    fun showSummaryText(value: String)
    fun showDeliveryDetails()
    fun showTotalPrice(price: Long)
    fun showEldeRix(deliveryTime: String?, selectedMenu: ArrayList<String>)
    fun showSavedCard(details: CreditCardDetails)
    fun buildPaymentForm(): AddressFormModel
    fun openThankYouPage()
    /**
     * Expects the processors already split into three groups, one per parameter.
     */
    fun showPaymentMethods(online: List<PaymentProcessor>, paymentCenter: List<PaymentProcessor>, atm: List<PaymentProcessor>)
    fun showRecipient(value: String)
    fun showProcessingState()
    /**
     * Reached from showPaymentFailure, which passes the order's payment type as paymentMethod.
     */
    fun openWebPayment(paymentMethod: Int, url: String)
    /**
     * showPaymentUrl calls this only with a non-null url.
     */
    fun openWebPaymentCc(url: String)
    fun goBack()
    fun showOneClickDelivery(oneClickDeliveryDetails: DeliveryAddress)
    fun showPaymentFailed(message: String)
    fun loadThumbnail(url: String)
    fun showCreditCard(ccDetails: CreditCardDetails)

    // Members CheckoutPresenter calls; each passes on to the screen member that does the same.
    fun setupView() {}
    fun showName(name: String?)
    fun showMobile(mobile: String?)
    fun showAddress(address: String)
    /**
     * Both profile aliases end in showCompleteProfile, which implementations must provide.
     */
    fun showProfileIncomplete() = showCompleteProfile()
    fun showCompleteProfile()
    /**
     * Shown the same way as a saved card, by forwarding to showSavedCard.
     */
    fun showSelectedCard(details: CreditCardDetails) = showSavedCard(details)
    /**
     * A successful payment opens the thank-you page through openThankYouPage.
     */
    fun showPaymentSuccess() = openThankYouPage()
    /** Not paid by credits: the payment method's page (errorCode is the order's payment type) opens at the order's url. */
    fun showPaymentFailure(errorCode: Int, url: String) = openWebPayment(errorCode, url)
    /**
     * A null url does nothing, so showPaymentUrl(null) opens no page and shows no error.
     */
    fun showPaymentUrl(url: String?) { url?.let { openWebPaymentCc(it) } }
    fun showRedirect(url: String) = openUrl(url)
    fun showErrorMessage(error: String) = showError(error)
    fun getAddressForm(): AddressFormModel = buildPaymentForm()
    /**
     * Passes the message and the flag unchanged to setDragonPayAvailable.
     */
    fun showNotice(message: String, available: Boolean) = setDragonPayAvailable(message, available)
    fun clearPaymentSelection() = resetAllSelections()
    /**
     * Three separate credit outcomes, each without a default, so every screen implements all of
     * them.
     */
    fun showCreditsApplied()
    fun showCreditsUsed()
    fun showCreditsNotApplied()
    /**
     * Maps the flag onto two members: true calls enableSubmit and false calls disableSubmit, so
     * implementers override those rather than this.
     */
    fun showNewSignUp(completed: Boolean) = if (completed) enableSubmit() else disableSubmit()
    fun showCardDetails(ccDetails: CreditCardDetails) = showCreditCard(ccDetails)
    fun showVoucherApplied() = showProcessingState()
    fun clearVoucherInput() = clearCcNumber()
    /**
     * Voucher failures have their own members with no defaults.
     */
    fun showVoucherRequired()
    fun showVoucherInvalid()
    fun hideDelivery() = hideDeliveryFields()
    /**
     * Only the item names reach the screen, so items named A and B, whatever their quantities,
     * become the new list [A, B].
     */
    fun showDealMenu(badgeText: String?, options: ArrayList<MenuItem2>) = showEldeRix(badgeText, ArrayList(options.map { it.name }))
    fun showDeliveryAddress(address: DeliveryAddress) = showOneClickDelivery(address)
    /**
     * Differs from showSubtotal only in capitalisation, and both reach the same member.
     */
    fun showSubTotal(price: Long) = showSubtotal(price)
    fun showDealFees(dealId: String, discountPercent: Int, maxRedemption: Int, subtotal: Long) = showPriceBreakdown(dealId, discountPercent, maxRedemption, subtotal)
    fun showDeliveryFee(fee: Long)
    fun hideDeliveryFee()
    fun showVoucher(code: String?, applied: Boolean) = showDeduction(code, applied)
}
