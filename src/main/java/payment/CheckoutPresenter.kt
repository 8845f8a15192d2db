/*
 * Runs the checkout screen for one deal. The presenter keeps the user's choices in its own fields
 * (payment type, card mode, processor, voucher or credits, address form) and in the checkout state
 * that CheckOutRepo holds, and sends results to CheckoutView. The init block registers callbacks
 * on the state holder, so that loaded data, transaction results and payment urls update the view
 * and fire analytics. Changes to quantity, service mode, delivery details, vouchers or credits go
 * through a repo price or validation call. That call's callback runs renderFees to redraw
 * subtotal, total and voucher. placeOrder checks the choices, builds an OrderModel for the
 * selected payment type, adds address, delivery, affiliate and merchant fields, tracks checkout
 * analytics and passes the model to the state holder.
 */
package payment

import android.text.format.DateFormat
import app.address2.AddressFormModel
import com.segment.analytics.Analytics
import analytics.AnalyticsEvents
import com.segment.analytics.Properties
import app.analytics.EventTracker
import events.EventType
import app.analytics.FacebookPaymentEvents
import app.analytics.logAddPaymentInfo
import app.analytics.logPurchase
import app.deal.ui.DealLabelFormatter
import app.deal.ui.DealParcel
import app.location.CityLocations
import app.location.DeliveryProvider
import app.location.SharedConfig
import app.model.AvailableTime
import app.model.DeliveryPlace
import app.model.MenuItem2
import app.model.OrderAnalytics
import app.model.PaymentProcessor
import app.remote.ApiResult
import app.remote.BankTransferInfo
import app.remote.OrderModel
import app.thankyou.AppSession
import app.util.isMobileNumber
import app.util.launchWithUiCallback
import app.util.sha256Hex
import app.util.toBaseException
import checkout.CheckOutRepo
import checkout.DeliveryAddress
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.InsufficientCredits
import com.rennerel.metrodealandroid.base.NoPaymentTypeSelecte
import coroutines.CoroutineLauncher
import payment.flow.DealType
import payment.flow.PaymentCompletionCallback
import payment.flow.ResultApiCoroutine
import java.util.Date
import kotlin.math.max
import payment.PaymentRepo as CheckoutStateHolder

/**
 * Callbacks from the repo's price and validation calls check view.isActive before touching the
 * view. The state-holder callbacks set in init do not check it.
 */
class CheckoutPresenter(
    private val dealId: Long,
    val view: CheckoutView
) : CheckoutContract {
    /**
     * PaymentRepo under the local name CheckoutStateHolder, built for DealType.NORMAL_DEAL. Here
     * it is used for loading, the session token, stored payment settings, the loaded flag and
     * placing the order.
     */
    private val stateHolder = CheckoutStateHolder(DealType.NORMAL_DEAL)
    /**
     * Per-deal state: checkoutState (quantity, service mode, delivery address, prices),
     * dealOptionId, couponId, refCode, creditsAmount, the OrderAnalytics kept in currency, and
     * comment. Price recomputation and code validation also go through it.
     */
    private val repo = CheckOutRepo(dealId)

    /**
     * Set only by setPromoApplied. getCheckoutSession reports it as isDonationDeal.
     */
    internal var promoApplied = false
    /**
     * Set to true when the last refreshDeliveryState found the delivery address incomplete.
     * placeOrder then blocks a LALAMOVE order even if every field check passes. refreshRequired
     * exposes it for reading and writing.
     */
    private var deliveryIncomplete = false

    /**
     * The DealParcel from bindFlow. Its options and badgeText become menuChosen and badgeText on
     * LALAMOVE orders.
     */
    private var flow: DealParcel? = null

    /**
     * True only after selectManualCard or setSaveCard(false). For a type 1 order it decides
     * whether stateHolder.sessionToken is attached.
     */
    private var manualCard = false

    /**
     * Every payment-type selector clears it, and selectDragonPayDefault sets it to
     * defaultProcessor. Only the type 7 branch of placeOrder reads its id.
     */
    private var processor: PaymentProcessor? = null

    /**
     * Read only by selectDragonPayDefault, which copies it, possibly null, into processor.
     */
    internal var defaultProcessor: PaymentProcessor? = null

    /**
     * Credits that the last redeemCredits had accepted by the server; fetchFees sends them.
     * Accepting a voucher or calling redeemCredits(0) clears them, so credits and voucherCode are
     * not both held after an accepted code.
     */
    private var pendingCredits: Long? = null

    /**
     * The voucher the server accepted. buildOrderModel and fetchFees send it. Accepted credits or
     * an empty code clear it.
     */
    private var voucherCode: String? = null

    /**
     * -1 means no type is chosen, and placeOrder then reports an error. Types other than 1, 2, 5,
     * 7 and 17 produce no order model, so nothing is sent.
     */
    private var paymentType: Int = -1

    /**
     * When true on a delivery order, placeOrder copies the street, city and mobile from the view's
     * address form onto the order.
     */
    private var hasAddress = false

    /**
     * Seeded from the profile on load and replaced by onAddressSaved. A delivery order gets
     * hasAddress = true only when this is non-null, and its locale "th" adds postCode and
     * district.
     */
    private var addressForm: AddressFormModel? = null

    /**
     * Hydrate the view.
     */
    init {
        // The view receives the presenter and sets itself up before any callback is registered.
        // The quantity shown here is the repo's until bindFlow overwrites it.
        view.showData(this)
        view.setupView()
        view.showQuantity(repo.checkoutState.quantity)
        // Runs when the state holder finishes loading. It fills the name, mobile and address from
        // the logged-in profile, then prompts if the profile is incomplete.
        stateHolder.onLoaded = {
            AppSession.currentLogin?.let { profile ->
                view.showName(profile.fullName)
                view.showMobile(profile.mobile)

                // Street first, then ", " only if the builder is not blank, then city. For
                // example, street "12 Main St" and city "Pasig" give "12 Main St, Pasig", while a
                // blank street gives just "Pasig".
                val addressStringBuilder = StringBuilder()

                if (profile.streetAddress.isNullOrBlank().not()) {
                    addressStringBuilder.append(profile.streetAddress)
                }

                if (
                    profile.city.isNullOrBlank().not()) {
                    if (!addressStringBuilder.isBlank()) {
                        addressStringBuilder.append(", ")
                    }
                    addressStringBuilder.append(profile.city)
                }

                val finalAddress = addressStringBuilder.toString()

                view.showAddress(finalAddress)

                // Seeded from the profile, so a delivery order can carry hasAddress even if the
                // user never saves an address form.
                addressForm = AddressFormModel(
                    profile.streetAddress,
                    profile.city,
                    profile.mobile,
                    AppSession.getLocale()
                )
            }

            if (!AppSession.currentLogin!!.isComplete()) {
                view.showProfileIncomplete()
            }
        }

        // Hands the loaded card data to the view for the selected-card display.
        stateHolder.onDataLoaded = { data ->
            view.showSelectedCard(data)
        }

        // When show is true the payment succeeded (paid by credits): purchase tracking runs, then the
        // success screen shows. Otherwise the payment method's page (errorCode is the order's
        // payment type: PayPal, GCash, DragonPay) opens at the url the order answered with.
        stateHolder.onTransactionResult = { url, show, transactionId, errorCode ->
            view.showRetry()
            repo.comment = transactionId
            trackPaymentInfo(errorCode, transactionId)
            if (show) {
                // trackPaymentInfo above runs for every result. Purchase tracking runs only on
                // success, and trackPurchaseSuccess does nothing when the transaction id is blank.
                trackPurchaseSuccess(transactionId)
                view.showPaymentSuccess()
            } else {
                // The failure branch gets the payment type as errorCode and the url the order
                // returned, and opens that page.
                view.showPaymentFailure(errorCode, url)
            }
        }
        // Handled as a finished payment: the transaction id is stored as repo.comment, payment
        // info and purchase are tracked using the presenter's current paymentType, and the success
        // screen shows.
        stateHolder.onPaymentUrl = { transactionId ->
            repo.comment = transactionId
            trackPaymentInfo(paymentType, transactionId)
            trackPurchaseSuccess(transactionId)
            view.showPaymentSuccess()
        }
        // A null transaction id is tracked as "". There is no purchase tracking here, because the
        // payment continues at the opened url.
        stateHolder.onPaymentComplete = { url, transactionId ->
            trackPaymentInfo(paymentType, transactionId.orEmpty())
            view.showRetry()
            view.showPaymentUrl(url)
        }

        stateHolder.onRadiusList = { list ->
            for (paymentType in list) {
                // Each type shows its payment section (PaymentActivity.show); type 7 instead starts
                // a coroutine that loads the DragonPay processor options.
                if (paymentType == null || paymentType != 7) {
                    // Any entry that is not 7 reaches view.show, including null.
                    view.show(paymentType)

                } else {
                    // One coroutine starts for each 7 in the list. Its result is handled by
                    // GrabPayResultHandler, which holds this presenter.
                    launchWithUiCallback(CoroutineLauncher.launch { DragonPayPaymentOptionsCoroutine() },
                        GrabPayResultHandler(this))
                }
            }
        }

        stateHolder.onMaxRadius = {
            // do nothing.
        }

        // Only the url is used. The transaction id is not stored or tracked on this path.
        stateHolder.onRedirect = { url, transactionId ->
            view.showRedirect(url)
        }
    }

    /**
     * Saved-card payment: clears manual-card mode, so placeOrder sends no session token.
     */
    override fun selectPaymentType1() {
        manualCard = false
        processor = null
        paymentType = 1
    }

    /**
     * Returns repo.priceTotal. redeemCredits refuses credits when this is zero or less.
     */
    override fun getCredits(): Long {
        return repo.priceTotal
    }

    /**
     * Resets the retry state and hides loading before the message, so the screen is usable again
     * after a failure.
     */
    override fun showError(error: String) {
        view.showRetry()
        view.hideLoading()
        view.showErrorMessage(error)
    }

    /**
     * Checks run in a fixed order, and the first failing branch of the main chain wins. Only the
     * user != null branch builds and sends an order.
     */
    override fun placeOrder() {


        // user details.
        val user = AppSession.currentLogin
        val userId = user?.userId
        var deliveryValid = true

        // True when the deal detail lists at least one delivery option. The service mode must then
        // be chosen before ordering.
        val options = repo.dealDetail?.getDeliveryOptions()?.isNotEmpty() == true
        val state = repo.checkoutState

        // validate delivery details.
        if (state.deal == DeliveryProvider.LALAMOVE) {
            val address = state.deliveryAddress

            // Every text field must be non-blank, providerId must not be -1 and the contact must
            // pass isMobileNumber. This all applies only to LALAMOVE.
            deliveryValid = (
                address != null &&
                    !address.name.isNullOrBlank() &&
                    !address.address.isNullOrBlank() &&
                    !address.coordinates.isNullOrBlank() &&
                    !address.contact.isNullOrBlank() &&
                    !address.deliveryDate.isNullOrBlank() &&
                    !address.deliveryProvider.isNullOrBlank() &&
                    address.providerId != -1 &&
                    !address.deliveryCurrency.isNullOrBlank() && isMobileNumber(address.contact)
                )

            address?.isComplete()

            // True only when a contact exists and fails isMobileNumber. A missing contact gives
            // false here and is reported by the generic message below instead.
            val tester = address?.contact?.let {
                isMobileNumber(it)
            } == false

            if (tester) {
                view.showError(
                    NoPaymentTypeSelecte(
                        "Please input valid mobile phone number with format 09XXXXXXXXX."
                    )
                )
                deliveryValid = false
            } else if (!deliveryValid) {
                view.showError(
                    NoPaymentTypeSelecte(
                        "Please fill all required delivery details and tap compute delivery fee."
                    )
                )
            } else if (deliveryIncomplete) {
                // maybe the user didn't tap compute.
                view.showError(
                    NoPaymentTypeSelecte(
                        "Please fill all required delivery details and tap compute delivery fee."
                    )
                )
                // Fields can pass while the last refreshDeliveryState still saw an incomplete
                // address, so this flag still blocks the order.
                deliveryValid = false
            }
        }

        // For a LALAMOVE deal with invalid delivery, the delivery error is already shown. This
        // chain may add a second message (no type, type 7), and otherwise it returns at the
        // !deliveryValid branch.
        if (paymentType == -1) {
            view.showError(NoPaymentTypeSelecte("Please choose a payment type."))
        } else if (options && state.deal == null) {
            // Reached when the deal offers delivery options but setServiceMode was never called.
            view.showError(NoPaymentTypeSelecte("Please select how you would like to enjoy your deal."))
        } else if (state.deal == DeliveryProvider.LALAMOVE && paymentType == 7) {
            // DragonPay is not available for delivery deals.
            view.showError(
                NoPaymentTypeSelecte(
                    "DragonPay cannot be used for MetroDealivery deals."
                )
            )
        } else if (state.deal == DeliveryProvider.LALAMOVE && !deliveryValid) {

            // Delivery errors were already shown above, so nothing more is sent or shown.
            return

        } else if (user != null) {
            // Each branch copies quantity, option, coupon, comment and credits from a fresh
            // buildOrderModel into an OrderModel with its type number. A null userId or an
            // unlisted type gives null, and then nothing is sent and no message is shown.
            val checkoutModel = when (paymentType) {

                1 -> {
                    userId?.let {
                        buildOrderModel().run {
                            OrderModel(
                                dealId,
                                quantity,
                                dealOptionId,
                                couponId,
                                1,
                                comment,
                                creditsAmount,
                                user.email ?: ""
                            ).apply {
                                // The session token goes only with manually entered cards;
                                // saved-card type 1 orders leave it unset.
                                if (this@CheckoutPresenter.manualCard) {
                                    this.sessionToken = stateHolder.sessionToken
                                }
                                this.manualCard = this@CheckoutPresenter.manualCard

                                // delicately check if there's an  individual deal time.
                                if (this@run.referenceTime != -1L) {
                                    // -1 means the deal has no individual time, and the field is
                                    // then left as the OrderModel constructor set it.
                                    this.referenceTime = this@run.referenceTime
                                }
                                deliverySchedule = this@run.deliverySchedule
                            }
                        }
                    }
                }

                // Same as type 1 without the card fields.
                2 -> {
                    userId?.let {
                        buildOrderModel().run {
                            OrderModel(
                                dealId,
                                quantity,
                                dealOptionId,
                                couponId,
                                2,
                                comment,
                                creditsAmount,
                                user.email ?: ""
                            ).apply {
                                // delicately check if there's an  individual deal time.
                                if (this@run.referenceTime != -1L) {
                                    this.referenceTime = this@run.referenceTime
                                }
                                deliverySchedule = this@run.deliverySchedule
                            }
                        }
                    }
                }

                5 -> {
                    userId?.let {
                        buildOrderModel().run {
                            OrderModel(
                                dealId,
                                quantity,
                                dealOptionId,
                                couponId,
                                5,
                                comment,
                                creditsAmount,
                                user.email ?: ""
                            ).apply {
                                // delicately check if there's an  individual deal time.
                                if (this@run.referenceTime != -1L) {
                                    this.referenceTime = this@run.referenceTime
                                }
                                deliverySchedule = this@run.deliverySchedule
                            }
                        }
                    }
                }

                // Same pattern, plus the chosen processor's id.
                7 -> {
                    userId?.let {
                        buildOrderModel().run {
                            OrderModel(
                                dealId,
                                quantity,
                                dealOptionId,
                                couponId,
                                7,
                                comment,
                                creditsAmount,
                                user.email ?: ""
                            ).apply {
                                // delicately check if there's an  individual deal time.
                                if (this@run.referenceTime != -1L) {
                                    this.referenceTime = this@run.referenceTime
                                    ;
                                }
                                // Null when no processor was picked, for example right after
                                // selectDragonPay, which clears it.
                                processorId = processor?.id
                                deliverySchedule = this@run.deliverySchedule
                            }
                        }
                    }
                }

                17 -> {
                    userId?.let {
                        buildOrderModel().run {
                            OrderModel(
                                dealId,
                                quantity,
                                dealOptionId,
                                couponId,
                                17,
                                comment,
                                creditsAmount,
                                user.email ?: ""
                            ).apply {
                                // delicately check if there's an  individual deal time.
                                if (this@run.referenceTime != -1L) {
                                    this.referenceTime = this@run.referenceTime
                                    ;
                                }
                                deliverySchedule = this@run.deliverySchedule
                            }
                        }
                    }
                }

                else -> {
                    null
                }
            }

            if (checkoutModel != null) {
                // Null unless setLocationId was called.
                checkoutModel.locationId = locationId

                // A new buildOrderModel snapshot, used only for its isDelivery flag.
                val currentState = buildOrderModel()
                // hasAddress on the model is set whenever the order is a delivery and any address
                // form exists. The address fields themselves are copied only when the presenter's
                // hasAddress is true.
                if (currentState.isDelivery && addressForm != null) {
                    checkoutModel.hasAddress = true

                    if (hasAddress) {
                        // Street, city, mobile, post code and district come from the view's form
                        // at order time. The locale comes from the stored addressForm.
                        val panel = view.getAddressForm()

                        checkoutModel.addressProvided = true
                        checkoutModel.locale = addressForm!!.locale
                        checkoutModel.firstName = user.firstname
                        checkoutModel.lastName = user.lastname
                        checkoutModel.streetAddress = panel.streetAddress
                        checkoutModel.city = panel.city
                        checkoutModel.mobile = panel.mobile
                        // Post code and district are sent only for the "th" locale.
                        if (addressForm!!.locale == "th") {
                            checkoutModel.postCode = panel.postCode
                            checkoutModel.district = panel.district
                        }
                    }
                }
                // affiliate stuffs.
                checkoutModel.affiliateClickId = AppSession.preferences.getString("AFFLIATE_CLICK_ID", "") ?: ""
                // Missing affiliate preferences are sent as "".
                checkoutModel.affiliateExpiredDate = AppSession.preferences.getString("AFFLIATE_EXPIRED_DATE", "") ?: ""
                checkoutModel.affiliateName = AppSession.getAffiliateName()

                if (repo.dealDetail?.getDeliveryOptions()?.isNotEmpty() == true) {
                    // The earlier options check stops orders whose service mode is null, so
                    // state.deal is set whenever this runs.
                    checkoutModel.deliveryProvider = state.deal?.providerId

                    if (state.deal == DeliveryProvider.LALAMOVE) {
                        checkoutModel.isMetroDealivery = true

                        val address = state.deliveryAddress

                        checkoutModel.recipientName = address?.name
                        checkoutModel.formattedAddress = address?.formatAddress()
                        checkoutModel.coordinates = address?.coordinates
                        checkoutModel.contact = address?.contact
                        checkoutModel.remarks = address?.remarks
                        checkoutModel.deliveryDate = address?.deliveryDate
                        checkoutModel.deliveryProviderName = address?.deliveryProvider
                        checkoutModel.providerId = address?.providerId
                        checkoutModel.deliveryCurrency = address?.deliveryCurrency
                        // The flow's options are joined with "," after each one passes through
                        // DealLabelFormatter; two options give "label1,label2". The value is null
                        // without a flow or options.
                        checkoutModel.menuChosen =
                            flow?.let { f ->
                                f.options?.let { options ->
                                    options.joinToString(",", transform = DealLabelFormatter)
                                }
                            }

                        checkoutModel.badgeText = flow?.badgeText
                    }
                }

                // merchant code stuffs HERE
                val merchantCode = repo.dealDetail?.merchantCode

                // A merchant code of "0" is treated like none and not sent.
                if (merchantCode != null && merchantCode != "0") {
                    checkoutModel.merchantCode = merchantCode
                }
                // A third buildOrderModel snapshot, used for the analytics calls below.
                val badCat = buildOrderModel()
                val locale = AppSession.getLocale()
                logAddPaymentInfo(badCat, locale)
                FacebookPaymentEvents.logInitiatedCheckout(view.getContext(), badCat, locale)
                FacebookPaymentEvents.logAddToCart(view.getContext(), badCat, locale)

                // The OrderAnalytics set by setDealAnalytics. Without it there is no "Checkout
                // Started" event and no orderId is stored, so trackPaymentInfo later sends
                // nothing.
                val currency = badCat.analytics
                if (currency != null) {
                    val quant = badCat.quantity
                    // WARNING CHECKOUT PAYLOAD
                    val orderId = sha256Hex(
                        DateFormat.format(
                            "yyyy-MM-dd HH:mm:ss",
                            Date()
                        ).toString() + SharedConfig.tracker.getTrackerId() + dealId + quant
                    )
                    // Stored where trackPaymentInfo reads its order_id.
                    repo.currency?.orderId = orderId

                    val context = view.getContext()
                    val product = HashMap<String, Any?>()
                    product["product_id"] = currency.dealId
                    product["sku"] = currency.dealId
                    product["merchant_id"] = currency.supplier
                    product["name"] = currency.title
                    product["brand"] = currency.brand
                    product["category"] = currency.category
                    product["url"] = currency.url
                    product["variant"] = badCat.variant
                    product["price"] = badCat.unitPrice.toInt() ?: currency.price
                    product["quantity"] = badCat.quantity
                    // The Segment properties use a fixed "PHP" currency, and the value is
                    // totalPrice truncated to Int. UTM parameters are added before the event is
                    // tracked.
                    val properties = Properties()
                    properties["order_id"] = orderId
                    properties["value"] = badCat.totalPrice.toInt()
                    properties["currency"] = "PHP"
                    properties["products"] = arrayOf(product)
                    val client = Analytics.getInstance(context)
                    EventTracker.addUtmParams(properties)
                    client.track("Checkout Started", properties)
                }

                view.showLoading()
                // Loading shows until a result callback arrives. The order result comes back
                // through TransactionResultHandler, which holds this presenter.
                stateHolder.placeOrder(checkoutModel, TransactionResultHandler(this))
            }
        }
    }

    /**
     * manualCard is left as is. Only the type 1 branch reads it, and both type 1 selectors set it.
     */
    override fun selectPaymentType17() {
        processor = null
        paymentType = 17
    }

    override fun selectPaymentType2() {
        processor = null
        paymentType = 2
    }

    /**
     * Replaces the whole delivery address. refreshDeliveryState recomputes prices only if the new
     * address is complete.
     */
    override fun setDeliveryDetails(details: DeliveryAddress) {
        repo.checkoutState.deliveryAddress = details
        refreshDeliveryState()
    }

    override fun setPromoApplied(promo: Boolean) {
        promoApplied = promo
    }

    /**
     * Type 1 with manual card entry, so placeOrder attaches stateHolder.sessionToken.
     */
    override fun selectManualCard() {
        manualCard = true
        processor = null
        paymentType = 1
    }

    /**
     * If no delivery address exists yet, the place is not stored, and refreshDeliveryState then
     * marks delivery incomplete.
     */
    override fun setDeliveryPlace(place: DeliveryPlace) {
        repo.checkoutState?.deliveryAddress?.address = place.address
        repo.checkoutState?.deliveryAddress?.coordinates = place.coordinates

        refreshDeliveryState()
    }

    override fun selectPaymentType5() {
        processor = null
        paymentType = 5
    }

    override fun selectDragonPay() {
        processor = null
        paymentType = 7
    }

    /**
     * Choosing LALAMOVE drops a type 7 selection and clears it in the view. Prices are fetched
     * only if the address is complete. Other modes always refetch prices and pass an empty notice
     * with true.
     */
    override fun setServiceMode(serviceMode: DeliveryProvider) {
        repo.checkoutState.deal = serviceMode

        // DragonPay is not available for delivery deals.
        if (serviceMode == DeliveryProvider.LALAMOVE) {
            view.showNotice("DragonPay is not applicable for MetroDealivery Deals.", false)
            if (paymentType == 7) {
                paymentType = -1
                processor = null
                view.clearPaymentSelection()
            }
            // refresh.
            refreshDeliveryState()
        } else {
            fetchFees()
            view.showNotice("", true)
        }
    }

    override fun submitTransaction(transactionId: String) {
        // The request comes from the state holder's stored payment settings: their transaction id
        // and the bank id, type and name. The result goes to PaymentCompletionCallback holding
        // those settings.
        stateHolder.paymentSettings.twoCTwoPPayment.let {

            val request = BankTransferInfo(
                it.transactionId,
                it.model.bankId,
                it.model.bankType,
                it.model.bankName
            )
            launchWithUiCallback(CoroutineLauncher.launch(ResultApiCoroutine(request)), PaymentCompletionCallback(it))
        }
    }

    override fun setMenu(menu: ArrayList<MenuItem2>) {
        // Only the item names are kept. Nothing is stored when there is no delivery address.
        repo.checkoutState.deliveryAddress?.menuChosen = menu.map { it.name }
    }

    override fun setDealOption(dealOption: Long) {
        repo.dealOptionId = dealOption
    }

    /**
     * Credits are held in pendingCredits only after the server accepts them. For example, credits
     * 100 with a valid response clear any voucher and hold 100, while credits 0 with a valid
     * response shows "not applied".
     */
    override fun redeemCredits(credits: Long) {
        if (credits == 0L) {
            // reverse effect.
            pendingCredits = null
        }
        // This check comes before the delivery check, so a zero or negative total is reported
        // first.
        if (repo.priceTotal <= 0L) {
            view.showError(InsufficientCredits())
            return
        }

        val currentState = repo.checkoutState
        if (currentState.deal == DeliveryProvider.LALAMOVE) {
            val address = currentState.deliveryAddress
            if (address?.isComplete() != true) {
                view.showError(BaseException("Please input required delivery details."))
                return
            }
        }

        view.onRetry()
        view.hideEmpty()
        // Sends the given credits. The referral falls back to repo.refCode, because the coupon
        // argument is null.
        repo.validateCredits(buildRequest(null, credits)) { response, error ->
            if (view.isActive()) {
                view.hideLoading()
                view.showContent()
                if (error == null) {
                    // Prices are redrawn for any response without an error. An invalid code only
                    // changes the credit messages.
                    renderFees()
                    if (response != null && response.isValidCode &&
                        credits > 0L
                    ) {
                        voucherCode = null
                        pendingCredits = credits
                        view.showCreditsApplied()
                        view.showCreditsUsed()
                    } else if (response != null && response.isValidCode) {
                        view.showCreditsNotApplied()
                    }
                } else {
                    error.printStackTrace()
                    view.showError(toBaseException(error))
                }
            }
        }
    }

    /**
     * The full load runs only for a logged-in user. The radius request and repo.loadData run in
     * both cases.
     */
    override fun loadCheckoutData() {
        val user = AppSession.currentLogin
        val userId = user?.userId

        if (user != null && userId != null) {
            view.showLoading()
            stateHolder.loadAllData(DataLoadedHandler(this))
        } else {
            val absence = IllegalStateException("No user found")
            view.showError(toBaseException(absence))
        }

        // The result goes to PaymentErrorHandler, which holds this presenter.
        stateHolder.getMaxDeliveryRadius(repo.dealId, PaymentErrorHandler(this))

        view.hideEmpty()
        view.onRetry()
        repo.loadData(PaymentResultCallback(this))
    }

    /**
     * Marks the address as provided, so placeOrder copies the form fields, and redraws the mobile
     * and address from the saved form.
     */
    override fun onAddressSaved(addressFormModel: AddressFormModel) {
        hasAddress = true
        addressForm = addressFormModel
        view.showMobile(addressForm!!.mobile)

        // helper for current address
        val addressInFormat = StringBuilder()

        // Same join as the profile address: "1 Road" and "Cebu" give "1 Road, Cebu".
        if (addressForm!!.streetAddress.isNullOrBlank().not()) {
            addressInFormat.append(addressForm!!.streetAddress)
        }

        if (addressForm!!.city.isNullOrBlank().not()) {
            if (!addressInFormat.isBlank()) {
                addressInFormat.append(", ")
            }
            addressInFormat.append(addressForm!!.city)
        }

        // For "th", district and post code are joined with ", " into a second part that is
        // appended after the city.
        if (addressForm!!.locale == "th") {
            val finalPart = StringBuilder()

            if (addressForm!!.district.isNullOrBlank().not()) {
                if (!finalPart.isBlank()) {
                    finalPart.append(", ")
                }
                finalPart.append(addressForm!!.district)
            }

            if (addressForm!!.postCode.isNullOrBlank().not()) {
                if (!finalPart.isBlank()) {
                    finalPart.append(", ")
                }
                finalPart.append(addressForm!!.postCode)
            }

            addressInFormat.append(finalPart.toString())
        }
        view.showAddress(addressInFormat.toString())
    }

    /**
     * Quantity never goes below 1. At 1 nothing happens and no prices are fetched; at 2 it becomes
     * 1 and prices are refetched.
     */
    override fun decreaseQuantity() {
        val currentState = repo.checkoutState
        if (currentState.quantity > 1) {
            currentState.quantity -= 1
            val quantity = currentState.quantity
            view.showQuantity(quantity)
            fetchFees()
        }
    }

    override fun setHasAddress(hasAddress: Boolean) {
        this.hasAddress = hasAddress
    }

    /**
     * No upper bound is applied here. Each step refetches prices.
     */
    override fun increaseQuantity() {
        val currentState = repo.checkoutState
        currentState.quantity += 1
        val quantity = currentState.quantity
        view.showQuantity(quantity)
        fetchFees()
    }

    override fun stopLoading() {
        view.showRetry()
        view.hideLoading()
    }

    override fun clearState() {
        // no op.
    }

    /**
     * Passes the state holder's loaded flag to the view.
     */
    override fun refreshView() {
        view.showNewSignUp(isCompleted())
    }

    override fun setUsedCredits(credits: Long) {
        // Stored as repo.couponId, which buildRequest sends as a string.
        repo.couponId = credits
    }

    override fun selectDragonPayDefault() {
        // The processor may be null if defaultProcessor was never set.
        processor = defaultProcessor
        paymentType = 7
    }

    override fun setProcessor(processor: PaymentProcessor) {
        // Does not change paymentType. The id is used only if type 7 is selected when ordering.
        this.processor = processor
    }

    override fun isCompleted(): Boolean {
        return stateHolder.isLoaded
    }

    /**
     * Does not set paymentType. It only leaves manual-card mode and shows the card.
     */
    override fun selectCard(ccDetails: CreditCardDetails) {
        manualCard = false
        view.showCardDetails(ccDetails)
    }

    override fun checkProfile() {
        if (AppSession.currentLogin?.isComplete() != true) {
            view.showCompleteProfile()
        }
    }

    override fun setAvailableTime(availableTime: AvailableTime) {
        // A null picked time keeps the earlier delivery date, but delivery completeness is still
        // rechecked.
        val tester = availableTime.getPickedDateTime()
        if (tester != null) {
            repo.checkoutState.deliveryAddress?.deliveryDate = tester
        }
        refreshDeliveryState()
    }

    /**
     * An empty code clears voucherCode but is still validated. Unlike redeemCredits, there is no
     * total check here.
     */
    override fun applyVoucher(code: String) {
        if (code.isEmpty()) {
            voucherCode = null
        }
        val currentState = repo.checkoutState
        if (currentState.deal == DeliveryProvider.LALAMOVE) {
            val address = currentState.deliveryAddress
            if (address?.isComplete() != true) {
                view.showError(BaseException("Please input required delivery details."))
                return
            }
        }

        view.onRetry()
        view.hideEmpty()
        // An empty code is not null, so it is used as the referral. Being blank, it makes
        // buildRequest use create without a token. Credits fall back to repo.creditsAmount.
        repo.validateRefCode(buildRequest(code, null)) { response, error ->
            if (view.isActive()) {
                view.hideLoading()
                view.showContent()
                if (error == null) {

                    renderFees()

                    if (response != null && response.isValidCode) {
                        // A valid response to a blank code asks for a voucher instead of storing
                        // one.
                        if (code.isNotBlank()) {
                            pendingCredits = null
                            voucherCode = code
                            view.showVoucherApplied()
                            view.clearVoucherInput()
                        } else {
                            // UI EFFECTS
                            view.showVoucherRequired()
                        }
                    } else {
                        // UI SIDE EFFECT
                        view.showVoucherInvalid()
                        // Shows the server's message, or "" when there is none. pendingCredits is
                        // left unchanged on an invalid code.
                        val httpCause = BaseException(
                            response?.message ?: "",
                            "invalid code: $code"
                        )
                        view.showError(httpCause)
                    }
                } else {
                    error.printStackTrace()
                    view.showVoucherInvalid()
                    view.showError(toBaseException(error))
                }
            }
        }
    }

    /**
     * Order matters: the address from flow.merchant is stored before setServiceMode. That way, for
     * LALAMOVE, refreshDeliveryState checks that address.
     */
    override fun bindFlow(flow: DealParcel) {
        this.flow = flow
        /* map core order snapshot */
        view.showQuantity(flow.quantity)
        repo.checkoutState.quantity = flow.quantity

        // Delivery UI stays only for featured LALAMOVE flows.
        if (!flow.featured || flow.fulfillment != DeliveryProvider.LALAMOVE) {
            view.hideDelivery()
        }

        flow.options?.let { view.showDealMenu(flow.badgeText, it) }

        flow.merchant?.let {
            repo.checkoutState.deliveryAddress = it
            view.showDeliveryAddress(it)
        }

        flow.fulfillment?.let {
            this.setServiceMode(it)
            view.showServiceMode(it)
        }
    }

    override fun buildOrderModel(): PaymentModel {
        // Every call builds a fresh request from the repo and stamps it with the current voucher
        // and payment type. placeOrder and the tracking methods each take their own snapshot.
        return repo.buildRequest().also {
            it.voucherCode = voucherCode
            it.paymentType = paymentType
        }
    }

    override fun setDealAnalytics(analytics: OrderAnalytics) {
        repo.currency = analytics
    }

    private fun buildRequest(
        couponId: String?,
        credits: Long?
    ): ApiResult {
        // The couponId argument is a referral or voucher code. Null falls back to repo.refCode,
        // and null credits fall back to repo.creditsAmount. For example, (null, 50) with no
        // refCode calls create with funding 50, while ("ABC", null) calls createWithToken("ABC",
        // …).
        val referral = couponId ?: repo.refCode
        val finalFunding = credits ?: repo.creditsAmount

        val checkoutState = repo.checkoutState
        return if (referral.isNullOrBlank()) {
            ApiResult.OrderRequestFactory.create(
                checkoutState.quantity,
                dealId,
                checkoutState.price,
                finalFunding,
                checkoutState.deal,
                checkoutState.deliveryAddress,
                repo.dealOptionId.toString(),
                repo.couponId.toString()
            )
        } else {
            ApiResult.OrderRequestFactory.createWithToken(
                referral,
                checkoutState.quantity,
                dealId,
                checkoutState.price,
                finalFunding,
                checkoutState.deal,
                checkoutState.deliveryAddress,
                repo.dealOptionId.toString(),
                repo.couponId.toString()
            )
        }
    }

    /**
     * Records whether the delivery address is complete. Prices are fetched only when it is;
     * otherwise placeOrder will block LALAMOVE orders.
     */
    private fun refreshDeliveryState() {
        // delivery options.
        val currentState = repo.checkoutState
        val isComplete = currentState.deliveryAddress?.isComplete() == true

        if (isComplete) {
            deliveryIncomplete = false
            fetchFees()
        } else {
            deliveryIncomplete = true
        }
    }

    internal fun renderFees() {
        val checkoutState = repo.checkoutState
        // The subtotal is originalPrice times quantity, floored at 0: 250 × 3 shows 750.
        val deliveryFee = checkoutState.originalPrice * checkoutState.quantity
        view.showSubTotal(max(deliveryFee, 0L))

        val maxRedemption = checkoutState.maxPerUser
        val expiryTime = checkoutState.dealId
        val discountPercent = checkoutState.discountPercent

        // The first branch needs maxPerUser, a non-blank dealId and discountPercent. Its total is
        // flashTime for flash deals (0 when null) and checkoutState.expiryTime otherwise, floored
        // at 0.
        if (maxRedemption != null && expiryTime != null && !expiryTime.isBlank() &&
            discountPercent != null
        ) {
            fun calculateMaxRedemption(): Long = when (checkoutState.isFlash) {
                true -> checkoutState.flashTime ?: 0L
                false -> checkoutState.expiryTime
            }

            fun getMaxRedemption(): Int = when (checkoutState.isFlash) {
                true -> 0
                false -> checkoutState.maxPerUser ?: 0
            }
            val time = calculateMaxRedemption()
            view.showDealFees(
                expiryTime,
                discountPercent,
                getMaxRedemption(),
                deliveryFee
            )
            view.showTotal(max(time, 0L))
        } else {
            // Without those values, expiryTime is shown as the delivery fee, which is then hidden,
            // and also as the total.
            view.showDeliveryFee(max(checkoutState.expiryTime, 0L))
            view.hideDeliveryFee()
            view.showTotal(max(checkoutState.expiryTime, 0L))
        }
        // A null coupon becomes "0", and "0" or blank hides the voucher row.
        val _coupon = checkoutState.couponCode ?: "0"

        if (_coupon.isNotBlank() && _coupon != "0") {
            view.showVoucher(_coupon, true)
        } else {
            view.showVoucher(null, false)
        }
    }

    internal fun fetchFees() {
        view.onRetry()
        view.hideEmpty()
        // Sends the accepted voucher and credits, so a recompute keeps whichever code was applied.
        repo.reComputePrice(buildRequest(voucherCode, pendingCredits)) { response, error ->
            if (view.isActive()) {
                view.hideLoading()
                if (error == null) {
                    // Prices are redrawn even when the response is invalid. The server's message,
                    // or "", is shown after that.
                    renderFees()

                    if (response == null || !response.isValidCode) {
                        view.showError(BaseException(response?.message ?: ""))
                    }
                    view.showContent()
                } else {
                    view.showContent()
                    error.printStackTrace()
                    view.showError(toBaseException(error))
                }
            }
        }
    }

    private fun trackPurchaseSuccess(reference: String) {
        // A blank reference skips all purchase tracking.
        if (reference.isNotBlank()) {
            val completedState = buildOrderModel()
            val locale = AppSession.getLocale()
            logPurchase(reference, completedState, "success", locale)
            completedState.analytics?.let { analytics ->
                EventTracker.trackOrderCompleted(
                    view.getContext(),
                    reference,
                    completedState,
                    analytics,
                )
            }
            FacebookPaymentEvents.logPurchase(view.getContext(), completedState, locale)
            AnalyticsEvents.track(EventType.PURCHASE, completedState.dealId)
        }
    }

    /**
     * Sends only when OrderAnalytics exists and has the orderId set in placeOrder. The method name
     * comes from CityLocations.PaymentMethods.nameOf for the type code.
     */
    private fun trackPaymentInfo(paymentCode: Int, checkout: String) {
        val currency = repo.currency
        if (currency != null) {
            val orderId = currency.orderId
            if (orderId != null) {
                val context = view.getContext()
                val paymentMethod = CityLocations.PaymentMethods.nameOf(paymentCode)
                val event = "Payment Info Entered"
                val properties = Properties()
                properties["order_id"] = orderId
                properties["checkout_id"] = checkout
                properties["payment_method"] = paymentMethod
                val client = Analytics.getInstance(context)
                EventTracker.addUtmParams(properties)
                client.track(event, properties)
            }
        }
    }

    // PaymentActivity hands the chosen location over with the option; placeOrder sends it.
    private var locationId: Long? = null
    /**
     * Read by placeOrder when it fills the order.
     */
    override fun setLocationId(locationId: Long) { this.locationId = locationId }

    override fun serviceMode(): DeliveryProvider? = repo.checkoutState.deal
    override fun hasAddress(): Boolean = hasAddress

    // CheckoutContract's members from its other version, each done by this presenter's own member.
    override fun setItems(items: ArrayList<MenuItem2>) = setMenu(items)
    override fun applyDiscount(analytics: OrderAnalytics) = setDealAnalytics(analytics)
    override fun setCurrency(time: AvailableTime) = setAvailableTime(time)
    override fun validateInput() = checkProfile()
    override fun setPromoCode(code: String) = applyVoucher(code)
    override fun loadCards() = loadCheckoutData()
    override fun loadPaymentOptions() = loadCheckoutData()
    override fun cancelPayment() = stopLoading()
    override fun submitPayment() = placeOrder()
    override fun startCheckout() = loadCheckoutData()
    override fun getPendingAmount(): Long = getCredits()
    override fun setAddress(address: AddressFormModel) = onAddressSaved(address)
    override fun onPaymentReset() = clearState()
    /**
     * The email is only shown as the billing name and is not stored.
     */
    override fun setEmail(email: String) = view.showBillingName(email)
    /**
     * Writes priceTotal, which getCredits returns and redeemCredits checks.
     */
    override fun setAmount(amount: Long) { repo.priceTotal = amount }
    override fun confirmOrder() = placeOrder()
    override fun setCouponCode(code: String) = applyVoucher(code)
    /**
     * The id is stored as the deal option.
     */
    override fun setOrderId(orderId: Long) = setDealOption(orderId)
    /**
     * The id is stored as repo.couponId.
     */
    override fun setUserId(userId: Long) = setUsedCredits(userId)
    override fun setLoading(loading: Boolean) = if (loading) view.showLoading() else view.hideLoading()
    override fun setPaymentSummary(summary: PaymentSummary) = setDealOption(summary.dealOptionId)
    /**
     * A snapshot of the presenter and repo. repo.comment fills both comment and transactionId, and
     * promoApplied becomes isDonationDeal.
     */
    override fun getCheckoutSession(): CheckoutState = repo.checkoutState.let {
        CheckoutState(dealId, repo.dealOptionId, repo.couponId, locationId, it.title, it.supplierName, it.imageUrl,
            it.quantity, it.optionCount, it.price, it.originalPrice, it.expiryTime,
            credits = repo.creditsAmount, refCode = repo.refCode, referenceTime = repo.referenceTime,
            comment = repo.comment, isLalamove = it.deal == DeliveryProvider.LALAMOVE, isDonationDeal = promoApplied,
            transactionId = repo.comment, paymentTypeId = paymentType, orderAnalytics = repo.currency)
    }
    override fun clearError() = view.hideRetry()
    /**
     * Inverted into manualCard. isSaveCardChecked reads it back the same way.
     */
    override fun setSaveCard(save: Boolean) { manualCard = !save }
    override fun setPaymentMethod(providerId: DeliveryProvider) = setServiceMode(providerId)
    /**
     * This selectCard overload changes the delivery place, not the card.
     */
    override fun selectCard(place: DeliveryPlace) = setDeliveryPlace(place)
    override fun setListener(listener: CreditCardDetails) = selectCard(listener)
    override fun retryPayment() = placeOrder()
    override fun reloadPayment() = loadCheckoutData()
    override fun onBackPressed() = view.goBack()
    override fun setBillingAddress(address: DeliveryAddress) = setDeliveryDetails(address)
    override fun refreshOrder() = fetchFees()
    override fun refreshSummary() = fetchFees()
    override fun isSaveCardChecked(): Boolean = !manualCard
    override fun selectShipping(paymentProcessor: PaymentProcessor) = setProcessor(paymentProcessor)
    override fun onStart() = refreshView()

    // PaymentResultCallback reads the loaded order as orderState, the radius settings and the
    // address-still-needed flag.
    internal val orderState: LoadedOrder get() = LoadedOrder(repo, getCredits())
    /**
     * The same radius request that loadCheckoutData makes, with the caller's handler.
     */
    internal fun loadRadiusSettings(callback: (Exception) -> Unit) = stateHolder.getMaxDeliveryRadius(repo.dealId, callback)
    /**
     * Setting it to false lets placeOrder pass the incomplete-delivery check without a
     * refreshDeliveryState.
     */
    internal var refreshRequired: Boolean
        get() = deliveryIncomplete
        set(value) { deliveryIncomplete = value }
}
