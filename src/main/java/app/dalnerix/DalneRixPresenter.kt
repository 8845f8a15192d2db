/*
 * Drives the payment screen for one gift deal, identified by a digest. It records which payment
 * type the user picked, builds an order from that choice, and hands the order to a PaymentRepo
 * created for DealType.DALNERIX. Gift details, quantity and total live in a DalneRixRepo, which
 * the presenter reads each time it builds a summary or an order. The init block wires the payment
 * repo's result callbacks to handler objects that hold this presenter, so results come back
 * through public methods such as trackPurchaseSuccess and sendPaymentRequest. onDestroy starts the
 * payment data and gift detail loads, and the gift id that onRedeemRequested needs is only set by
 * that load.
 */
package app.dalnerix

import app.analytics.FacebookPaymentEvents
import app.analytics.logAddPaymentInfo
import app.analytics.logPurchase
import events.EventType
import app.format.toAmount
import app.dalnerix.thankyou.DalneRixThankYouDetails as ThankYouDetails
import app.model.PaymentProcessor
import app.remote.OrderModel
import app.thankyou.AppSession
import analytics.AnalyticsEvents
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoPaymentTypeSelecte
import app.location.SharedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import payment.PaymentModel
import payment.PaymentRepo
import payment.flow.DealType

class DalneRixPresenter(digest: String, val view: PaymentView) :
        PaymentPresenter {

    /**
     * -1 means no type has been chosen yet. The selection methods set it to 1, 2, 5, 7 or 17, and
     * onRedeemRequested refuses to order while it is still -1.
     */
    private var selectedPaymentType = -1
    val repo = DalneRixRepo(digest)
    private val paymentController = PaymentRepo(DealType.DALNERIX)
    /**
     * This is recorded when an order is built and passed into the thank-you details. It stays -1
     * until onRedeemRequested reaches a logged-in user.
     */
    private var paymentCode = -1

    /**
     * The view is shown in its empty state first, and the callbacks are set here so they exist
     * before onDestroy issues any paymentController request.
     */
    init {
        view.showData(this)
        view.showEmptyState()
        //Initialize callbacks from payment controller.
        paymentController.onTransactionResult = TransactionCompletionHandler(this)
        paymentController.onPaymentComplete = TransactionUrlHandler(this)
        paymentController.onPaymentUrl = TransactionIdHandler(this)
        paymentController.onRadiusList = PaymentTypesHandler(this)
        paymentController.onRedirect = UrlCompletionHandler(this)
    }

    fun trackPurchaseSuccess(transactionId: String) {
        // A blank id logs nothing, so none of the three analytics calls receives an empty
        // transaction.
        if (transactionId.isNotBlank()) {
            val model = getSummary()
            val settings = SharedConfig.session
            logPurchase(transactionId, model, "success", settings.locale)
            FacebookPaymentEvents.logPurchase(view.context, model, settings.locale)
            AnalyticsEvents.logEvent(EventType.PURCHASE, model.id)
        }
    }

    /**
     * Sent as processorId only for type 7 orders. Most selection methods clear it, while
     * onOrderSubmitted and onResume set it.
     */
    var selectedProcessor: PaymentProcessor? = null

    /**
     * Copied into selectedProcessor by onResume.
     */
    var fallbackProcessor: PaymentProcessor? = null

    /**
     * Read only for type 1 orders. When true, the order also carries the payment repo's session
     * token.
     */
    var useWallet: Boolean = false

    /**
     * Wallet and credit card share type 1 and differ only in useWallet.
     */
    override fun onWalletSelected() {
        //Use the wallet here.
        useWallet = true
        //Deselect stored card.
        selectedProcessor = null
        selectedPaymentType = 1
    }

    override fun onGiftCardSelected() {
        selectedProcessor = null
        selectedPaymentType = 17
    }

    /**
     * The checks run in this order: payment type, then gift id, then login and user id. Both -1
     * (the initial value) and 0 count as a missing gift id. A missing login or user id returns
     * silently, without showing an error.
     */
    override fun onRedeemRequested() {
        if (selectedPaymentType == -1) {
            view.showError(NoPaymentTypeSelecte("Please choose a payment type."))
            return
        }

        if (repo.giftId == -1L || repo.giftId == 0L) {
            view.showError(BaseException("No Gift Details."))
            return
        }

        val login = AppSession.currentLogin
        if (login != null && selectedPaymentType != -1) {
            // Known codes map to themselves and anything else maps to -1, which paymentCode then
            // keeps.
            val paymentType = when (selectedPaymentType) {
                1 -> 1
                2 -> 2
                5 -> 5
                7 -> 7
                17 -> 17
                else -> -1
            }
            //Set the payment type to record on success.
            paymentCode = paymentType
            val userid = login.userId
            if (userid != null) {
                // Type 7 attaches the stored processor's id, which is null if none is chosen. Any
                // other value yields no order, so nothing is placed or tracked.
                val order = when (selectedPaymentType) {
                    1 -> newOrder(1).apply {
                        this.useWallet = this@DalneRixPresenter.useWallet
                        if (this.useWallet) {
                            sessionToken = paymentController.sessionToken
                        }
                    }

                    2 -> newOrder(2)

                    5 -> newOrder(5)

                    7 -> newOrder(7).apply { processorId = selectedProcessor?.id }

                    17 -> newOrder(17)

                    else -> null
                }

                if (order != null) {
                    //Apply affiliate settings.
                    val sharedConfig = SharedConfig.session
                    order.run {
                        // A missing preference becomes an empty string, so the affiliate fields
                        // are never null.
                        affiliateClickId = sharedConfig.prefs.getString("AFFLIATE_CLICK_ID", "") ?: ""
                        affiliateExpiredDate = sharedConfig.prefs.getString("AFFLIATE_EXPIRED_DATE", "") ?: ""
                        affiliateName = sharedConfig.affiliateName
                    }
                    //Now place the order.
                    view.showLoading()
                    val handler = PaymentErrorHandler(this@DalneRixPresenter)
                    paymentController.placeOrder(order, handler)
                    //Track the event.
                    val paymentModel = getSummary()
                    val settings = SharedConfig.session
                    logAddPaymentInfo(paymentModel, settings.locale)
                    FacebookPaymentEvents.logInitiatedCheckout(view.context, paymentModel, settings.locale)
                    FacebookPaymentEvents.logAddToCart(view.context, paymentModel, settings.locale)
                }
            }
        }
    }

    private fun newOrder(paymentType: Int): OrderModel {
        // The summary already reads repo.quantity, so the fallback applies only when the summary
        // quantity is null. For example, quantity 3 and gift id 42 give an order for 3 of gift 42.
        val quantity = getSummary().quantity ?: repo.quantity
        return OrderModel.create(quantity, repo.giftId).apply { this.paymentType = paymentType }
    }

    fun sendPaymentRequest(transactionId: String) {
        // Does nothing until gift details have loaded. After that it shows the gift, the given id,
        // the recorded paymentCode and the current quantity.
        repo.giftDetails?.let {
            view.showOrderResult(ThankYouDetails(it, transactionId, paymentCode, repo.quantity))
        }
    }

    override fun onBankTransferSelected() {
        //Deselect stored card.
        selectedProcessor = null
        selectedPaymentType = 2
    }

    override fun onOrderSubmitted(processor: PaymentProcessor) {
        selectedProcessor = processor
    }

    override fun onPaymentError() {
        // Passes the coupon code as the transaction id. With no coupon code, nothing is shown.
        repo.couponCode?.let { sendPaymentRequest(it) }
    }

    override fun onPaymentCancelled() {
        // Submit is enabled only once the payment repo reports its data as loaded.
        view.submitEnabled = paymentController.isLoaded
    }

    override fun onCreditCardSelected() {
        //Use credit card.
        useWallet = false
        //Deselect stored card.
        selectedProcessor = null
        //Save payment type.
        selectedPaymentType = 1
    }

    override fun onCashSelected() {
        //Deselect stored card.
        selectedProcessor = null
        selectedPaymentType = 5
    }

    override fun onOrderConfirmed() {
        //Deselect stored card.
        selectedProcessor = null
        selectedPaymentType = 7
    }

    override fun onDestroy() {
        // Payment data loads only for a logged-in user. Otherwise an error is shown, but the
        // radius and gift detail loads below still run.
        if (AppSession.currentLogin?.userId != null) {
            view.showLoading()
            val handler = CardSubmitErrorHandler(this)
            paymentController.loadAllData(handler)
        } else {
            view.showError(IllegalStateException("No user found").toBaseException())
        }
        val handler = ErrorDisplayHandler(this)
        paymentController.getMaxDeliveryRadius(null, handler)
        view.hideEmpty()
        view.onRetry()
        //Get the details.
        val callback = GiftOrderLoadHandler(this)
        GlobalScope.async {
            // The exception is returned instead of thrown, so GiftOrderLoadHandler receives null
            // on success or the caught Exception.
            return@async try {
                repo.loadGiftDetails()
                null
            } catch (e: Exception) {
                e
            }
        }.launchWithUiCallback(ExceptionCallbackAdapter(callback))
    }

    override fun onResume() {
        // SelectSecondPaymentMethodAction calls this after marking the bank option as selected.
        selectedProcessor = fallbackProcessor
        selectedPaymentType = 7
    }

    override fun onStart() {
        // There is no upper bound. For example, quantity 2 with a gift amount of 5.0 shows 3 and a
        // total of 15.0.
        val quantity = ++repo.quantity
        view.showQuantity(quantity)
        view.showTotal(repo.total)
    }

    override fun onStop() {
        var quantity = repo.quantity
        // Quantity never drops below 1: 1 stays 1 and 3 becomes 2. Quantity and total are
        // redisplayed even when unchanged.
        if (quantity > 1) {
            quantity--
            repo.quantity = quantity
        }
        quantity = repo.quantity
        view.showQuantity(quantity)
        view.showTotal(repo.total)
    }

    override fun getSummary(): PaymentModel {
        // A new model is built on every call, with id -1 and no processor. Before gift details
        // load, the title and template are empty and the amount is formatted from a total of 0.0.
        return PaymentModel(-1, null, repo.digest, repo.quantity).apply {
            title = repo.giftDetails?.title ?: ""
            amount = toAmount(repo.total)
            template = repo.giftDetails?.template ?: ""
            couponCode = repo.couponCode
            processor = null
            paymentType = selectedPaymentType
        }
    }

}
