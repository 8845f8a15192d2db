/*
 * Runs the checkout screen as the passive view of a checkout presenter. onCreate reads the launch
 * extras, builds a CheckoutPresenter, attaches listener objects to every control and asks the
 * presenter to load checkout data. The presenter then pushes prices, quantities, delivery details
 * and payment processors back through the show/hide overrides, and each of those only writes into
 * PaymentBinding views. Selection across the payment dropdowns is kept by resetSelection,
 * selectCreditCard and clearDragonPaySelection. DragonPay availability gates actions through
 * canSubmit and pendingMessage in runOrDefer, and results from child screens come back through
 * onActivityResult, which forwards each one to the presenter and copies it into the form fields.
 */
package com.rennerel.metrodealandroid.view.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.address2.AddressFormModel
import app.analytics.AnalyticsProvider
import app.base.BaseActivity
import checkout.DeliveryAddress
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.buy.addressform.AddressFormActivity
import com.rennerel.metrodealandroid.view.payment.paymentwebview.PaymentWebViewActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout
import app.binding.PaymentBinding
import app.binding.*
import app.thankyou.DateParser
import app.deal.ui.DealParcel
import dialogs.DismissDialogListener
import app.location.DeliveryProvider
import app.location.SharedConfig
import images.DrawableResolver
import app.dalnerix.DropDownItemClickListener
import app.model.AvailableTime
import app.model.DeliveryPlace
import app.model.OrderAnalytics
import app.model.PaymentProcessor
import util.AnalyticsParams
import payment.CheckoutPresenter
import payment.ChooseAtmPaymentLambda
import payment.ChooseGrabPayLambda
import payment.ChooseOnlinePaymentLambda
import payment.ChoosePaymentCenterLambda
import payment.CreditCardDetails
import payment.OnPaymentMethodSelected
import payment.PaymentOptionClickHandler
import payment.PaymentOptionHeaderLambda
import payment.PaymentOptionsResetter
import payment.CheckoutContract as PaymentPresenter
import payment.PaymentPresenterClickHandler
import payment.CheckoutView as PaymentView
import payment.RefreshPaymentLambda
import payment.SavedCardHeaderLambda
import payment.SelectCardPaymentAction
import payment.ThankYouPageModel
import app.bottomsheet.MessageSheet
import app.analytics.EventTracker
import app.util.CommonUtils
import android.text.format.DateFormat
import app.model.MenuItem2
import java.util.Date
import payment.PaymentOption
import payment.PaymentSummary

/**
 * Both binding and presenter are lateinit and are filled in onCreate. A view method or listener
 * that runs before that reads an unset property and throws UninitializedPropertyAccessException.
 */
class PaymentActivity : BaseActivity(), PaymentView {
    /**
     * The setter is exposed to Java as assignPresenter, not setPresenter. Kotlin code fills the
     * property through attachPresenter, which the presenter calls on this view.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: PaymentPresenter
    /**
     * Assigned on the first line of onCreate after super, before any other code touches a view.
     */
    lateinit var binding: PaymentBinding
    /**
     * Starts true, so runOrDefer runs actions until setDragonPayAvailable reports unavailable.
     * Only setDragonPayAvailable writes it, and only runOrDefer reads it.
     */
    private var canSubmit = true
    /**
     * Message that runOrDefer shows while canSubmit is false. It is replaced on every
     * setDragonPayAvailable call, whatever the availability.
     */
    private var pendingMessage = ""

    /**
     * Resets the general dropdown flags and the presenter's selection first, then clears the
     * selected items of the five DragonPay dropdowns.
     */
    override fun resetAllSelections() {
        resetSelection()
        clearDragonPaySelection()
    }

    /**
     * Runs on every resume, so returning from the address form or any other child screen logs a
     * second checkout screen view. The event goes both to the analytics provider (as a
     * "screen_view" event with name and class parameters) and to EventTracker.
     */
    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.screen_name_checkout)
        AnalyticsProvider.instance().logEvent(AnalyticsParams.build("screen_name", "key", screenName, "value", "screen_name", screenName, "screen_class", "key", "PaymentActivity", "value", "screen_class", "PaymentActivity"), "screen_view")
        EventTracker.trackScreenView(this, screenName)
    }

    override fun disableSubmit() {
        binding.btnSubmit.isEnabled = false
    }

    /**
     * When unavailable, any current DragonPay choice is cleared first, so no hidden or greyed
     * option stays selected. Then all five DragonPay dropdowns are told whether to show their
     * processors, and their headers are restyled. Last, the availability and message are stored
     * for runOrDefer. Example: (msg, false) makes later runOrDefer calls show msg instead of
     * running the action.
     */
    override fun setDragonPayAvailable(message: String, available: Boolean) {
        if (!available) clearDragonPaySelection()
        binding.ddDragonPay.setShouldShowDragonPayProcessor(available)
        binding.ddDragonPayOnline.setShouldShowDragonPayProcessor(available)
        binding.ddDragonPayPaymentCenter.setShouldShowDragonPayProcessor(available)
        binding.ddDragonPayATM.setShouldShowDragonPayProcessor(available)
        binding.ddDragonPayGrabPay.setShouldShowDragonPayProcessor(available)

        val dragonPayViews = listOf(binding.ddDragonPay, binding.ddDragonPayOnline, binding.ddDragonPayPaymentCenter, binding.ddDragonPayATM, binding.ddDragonPayGrabPay)
        // Available headers get the theme's selectableItemBackground, which gives touch feedback.
        // Unavailable headers get a flat linecolorEdittext colour instead.
        dragonPayViews.forEach { layout ->
            val outValue = TypedValue()
            if (available) {
                // The final true resolves references, so outValue.resourceId holds the actual
                // drawable resource to use as a background.
                layout.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                layout.binding.header?.setBackgroundResource(outValue.resourceId)
            } else {
                layout.binding.header?.setBackgroundResource(R.color.linecolorEdittext)
            }
            // Forces a redraw so the new header background shows at once.
            layout.invalidate()
        }
        canSubmit = available
        pendingMessage = message
    }

    /**
     * Each dropdown is toggled back only if it is marked selected, which undoes its open or
     * selected state. Its chosen item is then cleared in every case, so the processor list holds
     * no choice.
     */
    private fun clearDragonPaySelection() {
        listOf(binding.ddDragonPay, binding.ddDragonPayOnline, binding.ddDragonPayPaymentCenter, binding.ddDragonPayATM, binding.ddDragonPayGrabPay).forEach { layout ->
            if (layout.selectedPayment) layout.toggle()
            layout.clearSelectedItem()
        }
    }

    /**
     * Reveals one payment dropdown for a payment type code from the presenter. Codes 1, 11 and 16
     * all reveal the credit-card dropdown, and any code not listed does nothing. setVisibility(0)
     * equals View.VISIBLE.
     */
    override fun show(value: Int) {
        when (value) {
            7 -> binding.ddDragonPay.setVisibility(0)
            5 -> binding.ddDefaultPayment.setVisibility(0)
            2 -> binding.ddSecondaryPayment.setVisibility(0)
            1, 11, 16 -> binding.ddCreditCard.setVisibility(0)
            17 -> binding.ddAlternativePayment.setVisibility(0)
            161 -> binding.ddSavedCreditCard.setVisibility(0)
        }
    }

    /**
     * The deduction row shows only when both conditions hold. A null deduction or a
     * non-Metrodollar call hides it, and the amount is formatted into the deduction_amount string.
     */
    override fun showDeduction(deduction: String?, isMetrodollar: Boolean) {
        if (isMetrodollar && deduction != null) {
            binding.layoutDeduction.setVisibility(View.VISIBLE)
            binding.tvDeductionAmount.text = getString(R.string.deduction_amount).format(deduction)
        } else binding.layoutDeduction.setVisibility(View.GONE)
    }

    override fun showServiceFee(value: String) {
        binding.tvServiceFee.text = value
    }

    override fun hideDeliveryFields() {
        binding.layoutDeliveryFeeBreakdown.visibility = View.GONE
        binding.tvDeliveryProvider.visibility = View.GONE
        binding.layoutDeliveryFee.visibility = View.GONE
        binding.tvDeliveryProvider.visibility = View.GONE
    }
    override fun setProgressVisible(show: Boolean) = binding.layoutLoading.setVisibility(if (show) View.VISIBLE else View.GONE)
    override fun clearCcNumber() = binding.etPromoCode.setText("")
    override fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    override fun showPleaseWait() = showProgressDialog(getString(R.string.please_wait))
    override fun enablePayButtons() { binding.etPromoCode.isEnabled = true; binding.btnApplyCode.isEnabled = true }
    override fun disablePayButtons() { binding.etPromoCode.isEnabled = false; binding.btnApplyCode.isEnabled = false }
    override fun disableConfirm() = binding.btnConfirm.setEnabled(false)
    override fun getActivityContext(): Context = this
    /**
     * Request code 100 is the one handled in onActivityResult: a saved form goes to
     * presenter.onAddressSaved, and a cancel triggers presenter.checkPaymentReady.
     */
    override fun openAddressForm() = mActivity.startActivityForResult(Intent(mActivity, AddressFormActivity::class.java), 100)
    override fun hideFees() { binding.ivMinus.setVisibility(View.INVISIBLE); binding.ivAdd.setVisibility(View.INVISIBLE) }
    /**
     * A count of 0 hides the "off" label entirely. Any other value, for example 3, is formatted
     * into placeholder_off and shown.
     */
    override fun showItemCount(count: Int) {
        if (count == 0) {
            binding.tvOff.visibility = View.GONE
        } else {
            binding.tvOff.visibility = View.VISIBLE
            binding.tvOff.text = getString(R.string.placeholder_off).format(count)
        }
    }
    /**
     * The three struck-through original prices always get the formatted main price. A discount of
     * 0 hides them, because there is nothing to compare against, and any other discount shows
     * them.
     */
    override fun showPriceTotals(discount: Int, main: Long) {
        binding.tvOriginalPrice.text = getString(R.string.placeholder_price).format(main)
        binding.tvOriginalPriceSecondary.text = getString(R.string.placeholder_price).format(main)
        binding.tvOriginalPriceBreakdown.text = getString(R.string.placeholder_price).format(main)
        if (discount == 0) {
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvOriginalPriceSecondary.visibility = View.GONE
            binding.tvOriginalPriceBreakdown.visibility = View.GONE
        } else {
            binding.tvOriginalPrice.visibility = View.VISIBLE
            binding.tvOriginalPriceSecondary.visibility = View.VISIBLE
            binding.tvOriginalPriceBreakdown.visibility = View.VISIBLE
            binding.tvOriginalPrice.text = getString(R.string.placeholder_price).format(main)
            binding.tvOriginalPriceSecondary.text = getString(R.string.placeholder_price).format(main)
            binding.tvOriginalPriceBreakdown.text = getString(R.string.placeholder_price).format(main)
        }
    }
    /**
     * Only the true case changes views: the confirm button reads as a donation, the struck-through
     * prices are hidden and the off label shows donate_now. False leaves the screen as it was.
     */
    override fun showDonationMode(iscDonationMode: Boolean) {
        if (iscDonationMode) {
            binding.btnConfirm.text = getString(R.string.confirm_donation)
            binding.tvOriginalPrice.visibility = View.GONE
            binding.tvOriginalPriceSecondary.visibility = View.GONE
            binding.tvOriginalPriceBreakdown.visibility = View.GONE
            binding.tvOff.visibility = View.VISIBLE
            binding.tvOff.text = getString(R.string.donate_now)
        }
    }
    /**
     * Shows the service-mode row and maps each delivery provider to a fixed label.
     */
    override fun showServiceMode(serviceMode: DeliveryProvider) {
        binding.layoutServiceMode.visibility = View.VISIBLE
        binding.tvServiceMode.visibility = View.VISIBLE
        binding.tvServiceMode.text = when (serviceMode) {
            DeliveryProvider.SUPPLIER_DELIVERY -> "Delivery (Book Yourself)"
            DeliveryProvider.PLATFORM_DELIVERY -> "ExpressDrop"
            DeliveryProvider.TAKE_OUT -> "Take Out"
            DeliveryProvider.DINE_IN -> "Dine-In"
            // The four names above are aliases of the enum's four entries, so this is never taken.
            else -> ""
        }
    }
    override fun showSubtotal(price: Long) {
        binding.tvSubtotal.text = getString(R.string.placeholder_price).format(price)
        binding.tvSubtotalBreakdown.text = getString(R.string.placeholder_price).format(price)
    }
    override fun showServiceAmount(amount: Long) { binding.tvServiceAmount.text = getString(R.string.placeholder_price).format(amount) }
    override fun showTotal(price: Long) {
        binding.tvOriginalPrice.text = getString(R.string.placeholder_price).format(price)
        binding.tvOriginalPriceSecondary.text = getString(R.string.placeholder_price).format(price)
        binding.tvOriginalPriceBreakdown.text = getString(R.string.placeholder_price).format(price)
    }
    /**
     * The plus button stays enabled while there is no limit (0) or the quantity is under it. With
     * maxQuantity 3, quantity 2 enables it and quantity 3 disables it.
     */
    override fun showQuantity(quantity: Int) {
        binding.tvQuantity.text = quantity.toString()
        binding.ivAdd.isEnabled = maxQuantity == 0 || quantity < maxQuantity
    }

    /** The deal's purchase limit (0: none); "+" stops there. */
    private var maxQuantity = 0
    /**
     * Re-applies the plus-button rule to the quantity on screen. If the text does not parse as an
     * integer (for example, it is still empty), 1 is used.
     */
    override fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        showQuantity(binding.tvQuantity.text.toString().toIntOrNull() ?: 1)
    }
    /**
     * Turns on the delivery sections that hideDeliveryFields turns off. The breakdown line shows
     * price, while both the delivery original price and the total show originalPrice.
     */
    override fun showPriceBreakdown(deliveryProvider: String, originalPrice: Int, discount: Int, price: Long) {
        binding.tvOriginalPriceBreakdown.text = getString(R.string.placeholder_price).format(price)
        binding.tvDiscount.text = getString(R.string.placeholder_price).format(discount)
        binding.tvOriginalPriceDelivery.text = getString(R.string.placeholder_price).format(originalPrice)
        binding.tvTotalPrice.text = getString(R.string.placeholder_price).format(originalPrice)
        binding.tvDeliveryProvider.text = getString(R.string.placeholder_delivery_provider).format(deliveryProvider)
        binding.layoutDeliveryFeeBreakdown.visibility = View.VISIBLE
        binding.layoutDeliveryFee.visibility = View.VISIBLE
        binding.tvDeliveryProvider.visibility = View.VISIBLE
    }
    override fun showError(e: BaseException) = showErrorSnackbar(e.getDisplayMessage(this))

    /**
     * The shortMessage flag picks the short or full disclaimer text. Both are shown in a
     * MessageSheet under the same title.
     */
    override fun showCcDisclaimer(shortMessage: Boolean) {
        val fullMessage = if (shortMessage) getString(R.string.cc_disclaimer_short) else getString(R.string.cc_disclaimer)
        MessageSheet.MessageSheetLauncher.show(
            supportFragmentManager,
            fullMessage,
            getString(R.string.cc_disclaimer_title),
        )
    }
    override fun reload() = showProgress()
    /**
     * Returns the dropdowns to their default state: only the default payment is marked selected,
     * the card form is collapsed, and the online, ATM and payment-center lists lose their chosen
     * item. presenter.clearSelection runs last, after the views are reset.
     */
    override fun resetSelection() {
        binding.ddCreditCard.selectedPayment = false
        binding.ddDragonPay.selectedPayment = false
        binding.ddSecondaryPayment.selectedPayment = false
        binding.ddDefaultPayment.selectedPayment = true
        binding.ddDragonPayOnline.selectedPayment = false
        binding.ddDragonPayPaymentCenter.selectedPayment = false
        binding.ddDragonPayATM.selectedPayment = false
        binding.ddDragonPayGrabPay.selectedPayment = false
        binding.ddSavedCreditCard.selectedPayment = false
        binding.ddCreditCard.collapse()
        binding.ddDragonPayOnline.clearSelectedItem()
        binding.ddDragonPayATM.clearSelectedItem()
        binding.ddDragonPayPaymentCenter.clearSelectedItem()
        binding.ddAlternativePayment.selectedPayment = false
        binding.ddDefaultPayment.toggle()
        presenter.clearSelection()
    }
    override fun enableConfirm() = binding.btnConfirm.setEnabled(true)
    override fun showPriceSection() { binding.layoutPriceSummary.visibility = View.VISIBLE }
    override fun loadDetails() = hideProgress2()
    /**
     * Does nothing when no progress dialog exists or it is already hidden.
     */
    override fun dismissDialog() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }
    override fun attachPresenter(presenter: PaymentPresenter) { this.presenter = presenter }

    override fun isPaymentEnabled(): Boolean {
        return isActivityAlive()
    }

    /**
     * Hides the main submit button and shows the alternate one, which onCreate wires to its own
     * click handler.
     */
    override fun showEmptyState() { binding.btnSubmit.visibility = View.GONE; binding.btnAlternateSubmit.visibility = View.VISIBLE }

    override fun enableSubmit() { binding.btnSubmit.isEnabled = true }
    override fun showDeliveryTime(value: String) { binding.tvDeliveryTime.text = value }
    override fun showBillingName(value: String) { binding.tvBillingName.text = value }
    override fun showSummaryText(value: String) { binding.tvSummary.text = value }
    override fun showDeliveryDetails() { binding.layoutDeliveryDetails.visibility = View.VISIBLE }
    override fun showTotalPrice(price: Long) { binding.tvTotalPrice.text = getString(R.string.placeholder_price).format(price) }
    /**
     * Lists the chosen menu names one per line. The delivery time row is shown only for a
     * non-null, non-empty value; otherwise its views keep their current visibility. The whole menu
     * section is always made visible.
     */
    override fun showEldeRix(deliveryTime: String?, selectedMenu: ArrayList<String>) {
        val menuText = selectedMenu.joinToString(
            separator = "\n",
            transform = { it }
        )
        binding.tvSelectedMenu.text = menuText
        if (deliveryTime != null && deliveryTime.isNotEmpty()) {
            binding.tvMenuDeliveryTime.text = deliveryTime
            binding.tvMenuDeliveryTimeLabel.visibility = View.VISIBLE
            binding.tvMenuDeliveryTime.visibility = View.VISIBLE
        }
        binding.layoutSelectedMenu.visibility = View.VISIBLE
    }
    override fun showSavedCard(details: CreditCardDetails) {
        // Only the last four characters reach the label; a card number ending in 1234 shows
        // "1234". A number shorter than four characters is shown whole.
        val cc = details.cardNumber.takeLast(4)
        binding.ddSavedCreditCard.setLabel(getString(R.string.saved_credit_card).format(cc))
        binding.ddSavedCreditCard.visibility = View.VISIBLE
    }
    /**
     * Collects the address fields into an AddressFormModel and stamps it with the session locale.
     * The first three fields are read through CommonUtils.getTextString, while district and postal
     * code use plain text.toString().
     */
    override fun buildPaymentForm() = AddressFormModel(
        CommonUtils.getTextString(binding.etUnitNoStreetAddress),
        CommonUtils.getTextString(binding.etCityMunicipality),
        CommonUtils.getTextString(binding.etContactNumber),
        binding.etDistrict.text.toString(),
        binding.etPostalCode.text.toString()
    ).apply {
        locale = SharedConfig.session.getLocale()
    }

    /**
     * Builds the thank-you model from the presenter's current model and opens ThankYouPageActivity
     * under the THANKYOU_MODEL extra. This screen is not finished here.
     */
    override fun openThankYouPage() {
        val m = presenter.getModel()
        val intent = Intent(mActivity, ThankYouPageActivity::class.java).apply {
            // Fields are passed by position, so their order must match the ThankYouPageModel
            // constructor. A null transactionId becomes an empty string.
            putExtra("THANKYOU_MODEL", ThankYouPageModel(
                m.dealId,
                m.price,
                m.off,
                m.prevPrice,
                m.totalPrice,
                m.totalDiscount,
                m.quantity,
                m.title,
                m.imageUrl,
                "",
                false,
                m.isDonationDeal,
                m.isOneClickDelivery,
                false,
                null,
                m.supplierName,
                m.optionId,
                m.locationId,
                m.transactionId ?: "",
            ))
        }
        mActivity.startActivity(intent)
    }

    /**
     * The plain DragonPay dropdown shows only when all three processor lists are empty. Each
     * non-empty list fills and reveals its own dropdown. An empty list leaves its dropdown's
     * visibility as it was, and GrabPay is not filled here.
     */
    override fun showPaymentMethods(online: List<PaymentProcessor>, paymentCenter: List<PaymentProcessor>, atm: List<PaymentProcessor>) {
        if (online.isEmpty() && paymentCenter.isEmpty() && atm.isEmpty()) binding.ddDragonPay.setVisibility(View.VISIBLE)
        else binding.ddDragonPay.setVisibility(View.GONE)

        if (online.isNotEmpty()) populateLayout(binding.ddDragonPayOnline, online)
        if (paymentCenter.isNotEmpty()) populateLayout(binding.ddDragonPayPaymentCenter, paymentCenter)
        if (atm.isNotEmpty()) populateLayout(binding.ddDragonPayATM, atm)
    }

    /**
     * Makes the dropdown visible, installs the item-click listener and only then hands over the
     * processors.
     */
    private fun populateLayout(paymentDetails: DropDownPaymentDetailsLayout, items: List<PaymentProcessor>) {
        paymentDetails.setVisibility(View.VISIBLE)
        paymentDetails.setOnDragonPayItemSelected(DropDownItemClickListener(paymentDetails, this, 1))
        paymentDetails.setItems(items)
    }

    /**
     * Marks the manual credit-card dropdown as the only selected payment, expands its form, then
     * tells the presenter. onActivityResult calls this before presenter.onCreditCardSelected, so
     * the presenter switches to manual-card mode before it receives the card details.
     */
    fun selectCreditCard() {
        binding.ddCreditCard.selectedPayment = true
        binding.ddDragonPay.selectedPayment = false
        binding.ddSecondaryPayment.selectedPayment = false
        binding.ddDefaultPayment.selectedPayment = false
        binding.ddDragonPayOnline.selectedPayment = false
        binding.ddDragonPayPaymentCenter.selectedPayment = false
        binding.ddDragonPayATM.selectedPayment = false
        binding.ddDragonPayGrabPay.selectedPayment = false
        binding.ddSavedCreditCard.selectedPayment = false
        binding.ddAlternativePayment.selectedPayment = false
        binding.ddCreditCard.expand()
        presenter.selectManualCard()
    }

    override fun showRecipient(value: String) { binding.tvRecipient.text = value }
    override fun showProcessingState() { binding.etPromoCode.isEnabled = false; binding.btnApplyCode.visibility = View.GONE; binding.btnRemoveCode.visibility = View.VISIBLE }
    /**
     * Opens the payment web view with the presenter's model, the URL and the payment method code
     * as extras. The activity is started with startActivity, not for a result.
     */
    override fun openWebPayment(paymentMethod: Int, url: String) {
        val intent = Intent(mActivity, PaymentWebViewActivity::class.java)
        intent.putExtra("MODEL", presenter.getModel())
        intent.putExtra("URL", url)
        intent.putExtra("PAYMENT_METHOD", paymentMethod)
        mActivity.startActivity(intent)
    }

    /**
     * Same extras as openWebPayment, but the payment method is fixed at 16.
     */
    override fun openWebPaymentCc(url: String) {
        val intent = Intent(mActivity, PaymentWebViewActivity::class.java)
        intent.putExtra("MODEL", presenter.getModel())
        intent.putExtra("URL", url)
        intent.putExtra("PAYMENT_METHOD", 16)
        mActivity.startActivity(intent)
    }
    override fun goBack() = onBackPressed()

    /**
     * Fills the one-click delivery card. Remarks and their label are shown only when the remarks
     * are non-empty; otherwise those views keep their current visibility.
     */
    override fun showOneClickDelivery(oneClickDeliveryDetails: DeliveryAddress) {
        binding.layoutOneClickDelivery.visibility = View.VISIBLE
        binding.tvOneClickAddress.text = oneClickDeliveryDetails.formatAddress()
        binding.tvOneClickDate.text = oneClickDeliveryDetails.deliveryDate
        binding.tvOneClickName.text = oneClickDeliveryDetails.name
        binding.tvOneClickContact.text = oneClickDeliveryDetails.contact
        if (oneClickDeliveryDetails.remarks.length > 0) {
            binding.tvOneClickRemarksLabel.visibility = View.VISIBLE
            binding.tvOneClickRemarks.visibility = View.VISIBLE
            binding.tvOneClickRemarks.text = oneClickDeliveryDetails.remarks
        }
        // The raw delivery date is shown first. If it parses with the "yyyy-MM-dd HH:mm" pattern,
        // it is replaced with a long month-name, 12-hour form; on a failed parse the raw text
        // stays.
        val date = DateParser.parse("yyyy-MM-dd HH:mm", oneClickDeliveryDetails.deliveryDate)
        date?.let {
            binding.tvOneClickDate.text = DateParser.format("MMMM dd, yyyy hh:mm aa", it)
        }
    }

    override fun showPaymentFailed(message: String) {
        AlertDialog.Builder(mActivity)
            .setTitle(R.string.payment_failed)
            .setMessage(message)
            .setPositiveButton(R.string.ok, DismissDialogListener(3))
            .show()
    }

    /**
     * Glide ties the request to this activity's lifecycle and shows the placeholder thumbnail
     * until the image loads or if it fails.
     */
    override fun loadThumbnail(url: String) {
        Glide
            .with(this)
            .load(url)
            .apply(
                DrawableResolver.placeholder(R.drawable.ic_placeholder_thumbnail)
            )
            .into(binding.ivDealThumbnail)
    }

    /**
     * Fills both the read-only card texts and the editable inputs from the same details. The card
     * number is grouped with spaces in both places.
     */
    override fun showCreditCard(ccDetails: CreditCardDetails) {
        binding.ddCreditCard.binding.cardNumberText?.text = CommonUtils.groupWithSpaces(ccDetails.cardNumber)
        binding.ddCreditCard.binding.expiryText?.text = "${ccDetails.expMonth}/${ccDetails.expYear}"
        binding.ddCreditCard.binding.bankNameText?.text = ccDetails.bankName
        binding.ddCreditCard.binding.cvvText?.text = ccDetails.cvv
        binding.ddCreditCard.binding.cardNumberInput?.setText(CommonUtils.groupWithSpaces(ccDetails.cardNumber))
        // The input pads the month to two digits (3 becomes "03"), while the expiry text above
        // uses the unpadded number.
        binding.ddCreditCard.binding.expMonthInput?.setText(String.format("%02d", ccDetails.expMonth))
        binding.ddCreditCard.binding.expYearInput?.setText(ccDetails.expYear.toString())
        binding.ddCreditCard.binding.cvvInput?.setText(ccDetails.cvv)
        // INVISIBLE hides the CVV input but keeps its space in the layout, so the form does not
        // shift.
        binding.ddCreditCard.binding.cvvInput?.visibility = View.INVISIBLE
        binding.ddCreditCard.binding.bankNameInput?.setText(ccDetails.bankName)
    }

    /**
     * Routes each child screen's result by request code; codes and result codes not listed are
     * ignored. In each branch, a missing extra makes `?: return` leave the whole method without
     * touching the presenter or any field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result -2 carries an ERROR_MESSAGE, and OK carries a TRANSACTION_ID that is
            // submitted to the presenter. A cancel only stops the presenter's loading state.
            200 -> when (resultCode) {
                RESULT_CANCELED -> presenter.stopLoading()
                -2 -> data?.getStringExtra("ERROR_MESSAGE")?.let { presenter.showError(it) }
                RESULT_OK -> data?.getStringExtra("TRANSACTION_ID")?.let { presenter.submitTransaction(it) }
            }
            // Result of openAddressForm. On a cancel, the presenter re-checks whether payment can
            // go ahead without a new address.
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result: AddressFormModel = data?.getParcelableExtra("FORM_RESULT") ?: return
                    presenter.onAddressSaved(result)
                }
                Activity.RESULT_CANCELED -> {
                    presenter.checkPaymentReady()
                }
            }
            // OK brings CC_DETAILS, which select the manual card path before they are passed on.
            // On a cancel, the saved-card dropdown is hidden unless the presenter reports it is
            // completed.
            300 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val result: CreditCardDetails = data?.getParcelableExtra("CC_DETAILS") ?: return
                    selectCreditCard()
                    presenter.onCreditCardSelected(result)
                }
                Activity.RESULT_CANCELED -> {
                    if (!presenter.isCompleted()) {
                        binding.ddSavedCreditCard.visibility = View.GONE
                    }
                }
            }
            22 -> when (resultCode) {
                RESULT_OK -> {
                    val result: DeliveryPlace = data?.getParcelableExtra("PlaceResult") ?: return
                    presenter.setDeliveryPlace(result)
                    // The place is shown as its name and address on two lines.
                    binding.etDeliveryAddress.setText("${result.name}\n${result.address}")
                }
            }
            24 -> when (resultCode) {
                RESULT_OK -> {
                    val result: ArrayList<String> = data?.getStringArrayListExtra("EldeRixResult") ?: return
                    presenter.setMenu(result)
                    // joinToString with no arguments uses ", ", so ["A", "B"] shows as "A, B".
                    binding.etEldeRix.setText(result.joinToString())
                }
            }
            23 -> when (resultCode) {
                RESULT_OK -> {
                    val result: AvailableTime = data?.getParcelableExtra("DeliveryDateResult") ?: return
                    presenter.setAvailableTime(result)
                    binding.etDeliveryDate.setText(result.formattedDate)
                }
            }
            // One result fills every delivery field at once, after the presenter has stored the
            // details.
            25 -> when (resultCode) {
                RESULT_OK -> {
                    val result: DeliveryAddress = data?.getParcelableExtra("DealiveryInputResult") ?: return
                    presenter.setDeliveryDetails(result)
                    binding.etDeliveryDate.setText(result.deliveryDate)
                    binding.etEldeRix.setText(result.menuChosen.joinToString())
                    binding.etDeliveryAddress.setText(result.formatAddress())
                    binding.etDeliveryName.setText(result.name)
                    binding.etDeliveryContact.setText(result.contact)
                    binding.etDeliveryRemarks.setText(result.remarks)
                }
            }

        }
    }

    /**
     * Instance shorthand for the companion version, so callers holding this activity need not pass
     * it again.
     */
    fun runOrDefer(action: () -> Unit) = runOrDefer(this, action)

    companion object {
        // Runs the action only while DragonPay is available, otherwise shows the pending message.
        fun runOrDefer(activity: PaymentActivity, action: () -> Unit) {
            if (activity.canSubmit) {
                action()
            } else {
                activity.showErrorSnackbar(activity.pendingMessage)
            }
        }
        // Packs the launch extras onCreate reads. optionId and locationId default to -1L, which
        // matches the defaults onCreate uses when reading them.
        fun start(activity: Activity, dealId: Long, optionId: Long = -1L, locationId: Long = -1L, userId: Long, isDonationDeal: Boolean, analytics: OrderAnalytics?) {
            val intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra("DEAL_ID", dealId)
            intent.putExtra("OPTION_ID", optionId)
            intent.putExtra("LOCATION_ID", locationId)
            intent.putExtra("USER_ID", userId)
            intent.putExtra("IS_DONATION_DEAL", isDonationDeal)
            intent.putExtra("ANALYTICS", analytics)
            activity.startActivity(intent)
        }
    }

    // start under the names the deal detail screen passes.
    object Launcher {
        /**
         * Arguments are forwarded by position, so sessionId lands in the USER_ID extra and
         * isFlagged in IS_DONATION_DEAL.
         */
        fun startWithParams(activity: Activity, dealId: Long, optionId: Long = -1L, locationId: Long = -1L, sessionId: Long, isFlagged: Boolean, analytics: OrderAnalytics?) =
            start(activity, dealId, optionId, locationId, sessionId, isFlagged, analytics)
    }

    /**
     * Order matters: binding first, then the presenter, then its setup calls and the data load,
     * then view state and listeners. The code reads presenter after both creation blocks, so it
     * needs either a DEAL_ID other than -1 or a CHECKOUT_FLOW parcel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Set right after the content view and before any presenter work.
        cancelable = false

        val dealId = intent.getLongExtra("DEAL_ID", -1)
        val optionId = intent.getLongExtra("OPTION_ID", -1)
        val locationId = intent.getLongExtra("LOCATION_ID", -1)
        val isDonationDeal = intent.getBooleanExtra("IS_DONATION_DEAL", false)
        // API 33 and above use the typed getParcelableExtra. Older versions fall back to the
        // deprecated form, so both return null when the extra is absent.
        val analytics = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra("ANALYTICS", OrderAnalytics::class.java)
            }
            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<OrderAnalytics>("ANALYTICS")
            }
        }
        // The presenter attaches itself to this view from its constructor.
        if (dealId != -1L) {
            // Created only for a real deal id. The option, location and donation flag follow at
            // once.
            CheckoutPresenter(dealId, this)
            presenter.setOptionId(optionId)
            presenter.setLocationId(locationId)
            presenter.setPromoApplied(isDonationDeal)
        }
        // When a flow parcel is present, this block runs after the DEAL_ID one. Its dates go to
        // the option and location setters, with -1L for nulls, before the flow itself is bound.
        intent.getParcelableExtra<DealParcel>("CHECKOUT_FLOW")?.let { flow ->
            CheckoutPresenter(flow.dealId, this)
            presenter.setOptionId(flow.startDate ?: -1L)
            presenter.setLocationId(flow.endDate ?: -1L)
            presenter.setPromoApplied(flow.isAvailable)
            presenter.bindFlow(flow)
        }

        // Analytics reach the presenter only when the extra was present.
        if (analytics != null) {
            presenter.setAnalytics(analytics)
        }

        // Data loading starts before the content is revealed and the skeleton hidden below.
        presenter.loadCheckoutData()

        binding.layoutContent.visibility = View.VISIBLE
        binding.layoutSkeleton.visibility = View.GONE

        // The notice is shown only for the "th" session locale and explicitly hidden otherwise.
        val isTh = SharedConfig.session.getLocale() == "th"
        if (isTh) {
            binding.layoutThLocaleNotice.visibility = View.VISIBLE
        } else {
            binding.layoutThLocaleNotice.visibility = View.GONE
        }

        presenter.setHasAddress(false)

        binding.ivSelectorPrimary.setImageResource(R.drawable.ic_selector_active)
        binding.ivSelectorSecondary.setImageResource(R.drawable.ic_selector_empty)

        // Each control gets a handler object with this activity and an index; the two handler
        // classes share index values across different controls.
        binding.ivMinus.setOnClickListener(PaymentOptionClickHandler(this, 5))
        binding.ivAdd.setOnClickListener(PaymentPresenterClickHandler(this, 0))
        binding.btnApplyCode.setOnClickListener(PaymentPresenterClickHandler(this, 7))
        binding.btnSubmit.setOnClickListener(PaymentOptionClickHandler(this, 7))
        binding.btnRemoveCode.setOnClickListener(PaymentPresenterClickHandler(this, 8))
        binding.btnAlternateSubmit.setOnClickListener(PaymentOptionClickHandler(this, 8))
        binding.ddCreditCard.setOnHeaderClick(RefreshPaymentLambda(this))
        binding.ddSavedCreditCard.setOnHeaderClick(SavedCardHeaderLambda(this))
        binding.ddDefaultPayment.setOnHeaderClick(PaymentOptionHeaderLambda(this))
        binding.ddCreditCard.setDisclaimerOnClickListener(PaymentPresenterClickHandler(this, 9))
        binding.ddSecondaryPayment.setOnHeaderClick(PaymentOptionsResetter(this))
        binding.ddAlternativePayment.setOnHeaderClick(SelectCardPaymentAction(this))
        binding.ddDragonPay.setOnHeaderClick(OnPaymentMethodSelected(this))
        binding.ddDragonPayOnline.setOnHeaderClick(ChooseOnlinePaymentLambda(this))
        binding.ddDragonPayPaymentCenter.setOnHeaderClick(ChoosePaymentCenterLambda(this))
        binding.ddDragonPayATM.setOnHeaderClick(ChooseAtmPaymentLambda(this))
        binding.ddDragonPayGrabPay.setOnHeaderClick(ChooseGrabPayLambda(this))
        binding.btnConfirm.setOnClickListener(PaymentOptionClickHandler(this, 9))
        binding.toolbar.btnBack.setOnClickListener(PaymentPresenterClickHandler(this, 10))
        binding.ddCreditCard.binding.actionButton?.setOnClickListener(PaymentOptionClickHandler(this, 10))

        binding.layoutPickupMode.setOnClickListener(PaymentOptionClickHandler(this, 0))
        binding.layoutDeliveryMode.setOnClickListener(PaymentPresenterClickHandler(this, 1))
        binding.etDeliveryAddress.setOnClickListener(PaymentOptionClickHandler(this, 1))
        binding.etDeliveryDate.setOnClickListener(PaymentPresenterClickHandler(this, 2))
        binding.etEldeRix.setOnClickListener(PaymentOptionClickHandler(this, 2))
        binding.etDeliveryName.setOnClickListener(PaymentPresenterClickHandler(this, 3))
        binding.etDeliveryContact.setOnClickListener(PaymentOptionClickHandler(this, 3))
        binding.etDeliveryRemarks.setOnClickListener(PaymentPresenterClickHandler(this, 4))
        binding.layoutDeliverySummary.setOnClickListener(PaymentOptionClickHandler(this, 4))
        binding.layoutDeliveryEdit.setOnClickListener(PaymentPresenterClickHandler(this, 5))
        binding.layoutTermsLink.setOnClickListener(PaymentPresenterClickHandler(this, 6))
        binding.layoutPolicyLink.setOnClickListener(PaymentOptionClickHandler(this, 6))


        // OR-ing keeps the existing paint flags and adds strike-through, so all three original
        // prices render crossed out.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginalPriceSecondary.paintFlags = binding.tvOriginalPriceSecondary.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginalPriceBreakdown.paintFlags = binding.tvOriginalPriceBreakdown.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Delegates to the base class's liveness check, passing this activity.
     */
    override fun isActive(): Boolean = isActivityAlive(this)

    // Members CheckoutPresenter calls on its view.
    override fun showName(name: String?) { binding.fullNameText.text = name }
    override fun showMobile(mobile: String?) { binding.contactNumberText.text = mobile }
    override fun showAddress(address: String) { binding.streetAddressText.text = address }
    override fun showCompleteProfile() = openAddressForm()
    override fun showCreditsApplied() { binding.applyCreditsButton.visibility = View.GONE; binding.removeCreditsButton.visibility = View.VISIBLE }
    override fun showCreditsUsed() = showMessage(getString(R.string.credits_applied_r4pay), false, true)
    override fun showCreditsNotApplied() { binding.applyCreditsButton.visibility = View.VISIBLE; binding.removeCreditsButton.visibility = View.GONE }
    override fun showVoucherRequired() = showErrorSnackbar(getString(R.string.voucher_required_r4pay))
    override fun showVoucherInvalid() = showErrorSnackbar(getString(R.string.pay_invalid_coupon))
    override fun showDeliveryFee(fee: Long) { binding.layoutDeliveryFee.visibility = View.VISIBLE; binding.deliveryFeeText.text = getString(R.string.placeholder_price).format(fee) }
    override fun hideDeliveryFee() { binding.layoutDeliveryFee.visibility = View.GONE }

    // CheckoutView's members from the contract's other version; this screen does them with its own views.
    override fun reloadPayment() = reload()
    override fun showTitle(title: String) { binding.dealTitleText.text = title }
    override fun showOrderAmount(amount: Long) = showTotalPrice(amount)
    override fun showError(error: String) = showErrorSnackbar(error)
    override fun hideLoadingIndicator() = setProgressVisible(false)
    override fun hideRetry() = hideProgress2()
    override fun setLoadingVisible(value: Boolean) = setProgressVisible(value)
    override fun showWarning(error: String) = showErrorSnackbar(error)
    /**
     * Routes the flag to the two submit-button methods.
     */
    override fun setSubmitEnabled(value: Boolean) = if (value) enableSubmit() else disableSubmit()
    override fun resetForm() = resetSelection()
    override fun refreshView() = presenter.refreshView()
    override fun showInfo(error: String) = showMessage(error, false, false)
    override fun showPaymentStep(number: Int) = show(number)
    override fun clearFields() = clearCcNumber()
    override fun showTransactionId(amount: String) = showSummaryText(amount)
    override fun showMessage(email: String) = showMessage(email, false, false)
    /**
     * Receipt fields reuse the summary, quantity and total views, and the Int price is widened to
     * Long.
     */
    override fun showReceipt(invoiceNo: String, quantity: Int, price: Int, time: Long) { showSummaryText(invoiceNo); showQuantity(quantity); showTotalPrice(price.toLong()) }
    override fun showBillingOptions(dialog: CreditCardDetails) = showSavedCard(dialog)
    /**
     * showClose locks the promo field and swaps in the remove button. A non-null title is then
     * shown as a message.
     */
    override fun showPromoResult(title: String?, showClose: Boolean) { if (showClose) showProcessingState(); title?.let { showMessage(it, false, true) } }
    override fun showShippingOptions(dialog: CreditCardDetails) = showCreditCard(dialog)
    override fun showCurrency(currency: String) = showServiceFee(currency)
    /**
     * Formats the timestamp with the device's short date format for this context.
     */
    override fun showTimestamp(timestamp: Long) = showDeliveryTime(DateFormat.getDateFormat(this).format(Date(timestamp)))
    override fun setCardFormVisible(value: Boolean) { binding.ddCreditCard.visibility = if (value) View.VISIBLE else View.GONE }
    override fun showRetryButton() = enableSubmit()
    /**
     * Any positive discount shows the deduction row with the raw number; 0 or a negative value
     * hides it.
     */
    override fun showDiscount(discount: Long) = showDeduction(discount.toString(), discount > 0)
    /**
     * One instance is created with the activity, and getPaymentSummary returns that same instance
     * on every call.
     */
    private var paymentSummary = PaymentSummary()
    override fun getPaymentSummary(): PaymentSummary = paymentSummary
    override fun showStepLabel(index: Int, label: String) = showSummaryText(label)
    override fun showPaymentOptions(carts: MutableList<PaymentOption>, items: MutableList<PaymentOption>, stores: MutableList<PaymentOption>) = showPaymentMethods(carts, items, stores)
    override fun showEmail(invoiceNo: String) = showBillingName(invoiceNo)
    override fun finishScreen() = finish()
    override fun hidePromo() = enablePayButtons()
    override fun onViewReady() = loadDetails()
    /**
     * Only each menu item's name is passed on, copied into a new list.
     */
    override fun showCardList(city: String?, activities: java.util.ArrayList<MenuItem2>) = showEldeRix(city, ArrayList(activities.map { it.name }))
    override fun hideContent() { binding.layoutContent.visibility = View.GONE }
    override fun showPaymentMethod(paymentProcessor: DeliveryProvider) = showServiceMode(paymentProcessor)
    override fun showSuccess() = openThankYouPage()
    override fun showCouponStatus(name: String) = showSummaryText(name)
    override fun showCount(number: Int) = showItemCount(number)
    override fun showSaveCardOption(label: String, enabled: Boolean) = showCcDisclaimer(enabled)
    override fun showItemPrice(number: Int, price: Long) { showQuantity(number); showSubtotal(price) }
    override fun showAddress(deliveryAddress: DeliveryAddress) = showOneClickDelivery(deliveryAddress)
    override fun showBalance(amount: Long) { binding.creditBalanceText.text = getString(R.string.placeholder_price).format(amount) }
}
