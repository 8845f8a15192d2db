/*
 * Holds the checkout state for one deal, fills it from remote loaders and validation calls, and
 * turns it into a PaymentModel. loadData runs fetchPrice, loadDealDetail and, when an option id is
 * set, loadCharges one after another on a GlobalScope coroutine, and stops at the first exception.
 * The three validation methods run the same ValidateReferralCodeCoroutine call, copy response
 * fields into checkoutState inside the launchWithUiCallback lambda, then call syncCheckoutModel.
 * buildRequest only reads this state, so its output depends on which loads and validations have
 * finished before it is called.
 */
package checkout

import app.location.DeliveryProvider
import app.model.Deal3
import app.model.OrderAnalytics
import app.remote.ApiResult
import app.remote.DealInfoLoader2
import app.remote.DownloadUserCreditsForDealCall
import app.remote.GetOptionSuspendLambda
import app.remote.RefCodeValidationResponse
import app.remote.ValidateReferralCodeCoroutine
import app.util.launchWithUiCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import payment.PaymentModel

/**
 * A value of -1 for dealOptionId or couponId means "not set"; loadData and buildRequest branch on
 * exactly -1L.
 */
class CheckOutRepo(
        val dealId: Long,
        var dealOptionId: Long = -1,
        var couponId: Long = -1
) {

    /**
     * Stays null until loadDealDetail receives a non-null deal. While it is null, buildRequest
     * falls back to isMetro false, index -1, hasFlag false and a null title.
     */
    var dealDetail: Deal3? = null
    var priceTotal: Long = 0L
    /**
     * Set only by validateCredits, from the request model's timestamp (0 when that is null), and
     * sent to the payment model as C.
     */
    var creditsAmount: Long = 0L
    var comment: String? = null
    var currency: OrderAnalytics? = null

    suspend fun fetchPrice() {
        // Any exception from the download is not caught here; it reaches loadData's first catch
        // and skips the remaining loads.
        val p = GlobalScope.async(block = DownloadUserCreditsForDealCall()).await()
        priceTotal = p.first.toLong()
        p.second.toLong()
    }

    suspend fun loadDealDetail() {
        // A null deal leaves both checkoutState and dealDetail untouched, so earlier values
        // survive.
        val deal = GlobalScope.async(block = DealInfoLoader2(dealId)).await()
        if (deal != null) {
            checkoutState.supplierName = deal.supplierName
            checkoutState.title = deal.title
            checkoutState.optionCount = deal.optionCount
            checkoutState.price = deal.price.toLong()
            checkoutState.originalPrice = deal.originalPrice.toLong()
            checkoutState.imageUrl = deal.imageUrl
            dealDetail = deal
        }
    }

    suspend fun loadCharges() {
        // This runs after loadDealDetail, so it overwrites the price, originalPrice, title and
        // optionCount set there; the option's values win. Note that optionCount receives the
        // option's discount, converted to Int.
        val dealOption = GlobalScope.async(block = GetOptionSuspendLambda(dealOptionId)).await()
        if (dealOption != null) {
            checkoutState.price = dealOption.price
            checkoutState.originalPrice = dealOption.value
            checkoutState.title = dealOption.option
            checkoutState.optionCount = dealOption.discount.toInt()
        }
    }

    fun loadData(callback: (Exception?) -> Unit) {
        // Each step has its own catch, which returns the exception as the deferred result. If
        // fetchPrice fails, for example, neither deal details nor charges are loaded. Null is
        // returned only when every step that ran completed.
        val work = GlobalScope.async {
            try {
                fetchPrice()
            } catch (e: Exception) {
                return@async e
            }
            try {
                loadDealDetail()
            } catch (e: Exception) {
                return@async e
            }
            try {
                // With the default dealOptionId of -1, loadCharges is skipped and the deal-level
                // prices from loadDealDetail stay in place.
                if (dealOptionId != -1L) {
                    loadCharges()
                }
                return@async null
            } catch (e: Exception) {
                return@async e
            }
        }
        launchWithUiCallback(work) { callback(it) }
    }

    /**
     * Keeps "empty" until validateRefCode sees a valid code; whichever value it holds is passed to
     * the payment model through c().
     */
    var refCode: String = "empty"
    /**
     * Holds the couponId from a valid validateRefCode response, or -1 when that id is missing or
     * not positive.
     */
    var referenceTime: Long = -1L

    fun buildRequest(): PaymentModel {
        // The three branches set the same fields, except that the option branch also sets o to
        // dealOptionId and the coupon branch sets p to couponId. Because dealOptionId is checked
        // first, when both ids are set only o is filled.
        return when {
            dealOptionId != -1L -> {
                PaymentModel(dealId, currency).also { provider ->
                    provider.f(checkoutState.title)
                    provider.t = checkoutState.quantity
                    provider.d(checkoutState.supplierName)
                    provider.v = checkoutState.price
                    provider.w = checkoutState.optionCount
                    provider.x = checkoutState.originalPrice
                    provider.s = checkoutState.expiryTime
                    // y is originalPrice times quantity; an originalPrice of 5000 with quantity 3
                    // gives 15000.
                    provider.y = checkoutState.originalPrice.times(checkoutState.quantity)
                    provider.a(checkoutState.imageUrl)
                    // True only when dealDetail exists and isMetro equals 1; any other value or a
                    // null deal gives false.
                    provider.z = dealDetail?.isMetro == 1
                    provider.C = creditsAmount
                    provider.D = dealDetail?.index ?: -1
                    provider.E = dealDetail?.hasFlag ?: false
                    // F is true only when the delivery provider in checkoutState is LALAMOVE.
                    provider.F = checkoutState.deal == DeliveryProvider.LALAMOVE
                    provider.H = checkoutState.selected
                    provider.I = dealDetail?.title
                    provider.o = dealOptionId
                    provider.B = referenceTime
                    provider.c(refCode)
                    provider.G = comment
                }
            }
            couponId != -1L -> {
                PaymentModel(dealId, currency).also { provider ->
                    provider.f(checkoutState.title)
                    provider.t = checkoutState.quantity
                    provider.d(checkoutState.supplierName)
                    provider.v = checkoutState.price
                    provider.w = checkoutState.optionCount
                    provider.x = checkoutState.originalPrice
                    provider.s = checkoutState.expiryTime
                    provider.y = checkoutState.originalPrice.times(checkoutState.quantity)
                    provider.a(checkoutState.imageUrl)
                    provider.z = dealDetail?.isMetro == 1
                    provider.C = creditsAmount
                    provider.D = dealDetail?.index ?: -1
                    provider.E = dealDetail?.hasFlag ?: false
                    provider.F = checkoutState.deal == DeliveryProvider.LALAMOVE
                    provider.H = checkoutState.selected
                    provider.I = dealDetail?.title
                    provider.p = couponId
                    provider.B = referenceTime
                    provider.c(refCode)
                    provider.G = comment
                }
            }
            else -> {
                PaymentModel(dealId, currency).also { provider ->
                    provider.f(checkoutState.title)
                    provider.t = checkoutState.quantity
                    provider.d(checkoutState.supplierName)
                    provider.v = checkoutState.price
                    provider.w = checkoutState.optionCount
                    provider.x = checkoutState.originalPrice
                    provider.s = checkoutState.expiryTime
                    provider.y = checkoutState.originalPrice.times(checkoutState.quantity)
                    provider.a(checkoutState.imageUrl)
                    provider.z = dealDetail?.isMetro == 1
                    provider.C = creditsAmount
                    provider.D = dealDetail?.index ?: -1
                    provider.E = dealDetail?.hasFlag ?: false
                    provider.F = checkoutState.deal == DeliveryProvider.LALAMOVE
                    provider.H = checkoutState.selected
                    provider.I = dealDetail?.title
                    provider.B = referenceTime
                    provider.c(refCode)
                    provider.G = comment
                }
            }
        }
    }

    /**
     * This one mutable object is shared by the loaders, the three validation methods,
     * syncCheckoutModel and buildRequest.
     */
    val checkoutState = CheckOutItem()
    fun validateRefCode(model: ApiResult, callback: (RefCodeValidationResponse?, Exception?) -> Unit) {
        val work = GlobalScope.async {
            try {
                val resp = GlobalScope.async(block = ValidateReferralCodeCoroutine(model)).await()
                return@async resp to null
            } catch (e: Exception) {
                return@async null to e
            }
        }
        launchWithUiCallback(work) { (resp, e) ->
            val code = model.code
            // State, refCode and referenceTime change only on a valid code. The callback still
            // receives the response and the exception in every case, including an invalid code.
            if (e == null && resp != null && resp.isValidCode) {
                checkoutState.maxPerUser = resp.deliveryFee
                checkoutState.dealId = resp.deliveryProvider
                checkoutState.discountPercent = resp.subTotal
                checkoutState.expiryTime = resp.finalTotal
                checkoutState.note = resp.deliveryCurrency
                checkoutState.reference = resp.deductionAmount
                checkoutState.selected = resp.firstDelOrder
                checkoutState.createdAt = resp.firstOrderTotal
                syncCheckoutModel()
                refCode = code
                val couponId = resp.couponId ?: 0
                // A couponId of 0 or null gives -1; a couponId of 42 gives 42.
                this.referenceTime = if (couponId <= 0) -1 else couponId
            }
            callback(resp, e)
        }
    }


    /**
     * Unlike validateRefCode, this does not check isValidCode. It applies the response fields
     * whenever one arrives without error.
     */
    fun validateCredits(model: ApiResult, callback: (RefCodeValidationResponse?, Exception?) -> Unit) {
        val work = GlobalScope.async {
            try {
                val resp = GlobalScope.async(block = ValidateReferralCodeCoroutine(model)).await()
                return@async resp to null
            } catch (e: Exception) {
                return@async null to e
            }
        }
        launchWithUiCallback(work) { (resp, e) ->
            val code = model.timestamp ?: 0
            if (e == null) {
                if (resp != null) {
                    checkoutState.maxPerUser = resp.deliveryFee
                    checkoutState.dealId = resp.deliveryProvider
                    checkoutState.discountPercent = resp.subTotal
                    checkoutState.expiryTime = resp.finalTotal
                    checkoutState.note = resp.deliveryCurrency
                    checkoutState.reference = resp.deductionAmount
                    checkoutState.selected = resp.firstDelOrder
                    checkoutState.createdAt = resp.firstOrderTotal
                    syncCheckoutModel()
                }
                // This runs whenever there was no exception, even if the response is null, so
                // creditsAmount can change with no state update.
                creditsAmount = code
            }
            callback(resp, e)
        }
    }


    /**
     * Makes the same remote call as the other two validators but touches only checkoutState.
     * refCode, referenceTime and creditsAmount stay as they are.
     */
    fun reComputePrice(model: ApiResult, callback: (RefCodeValidationResponse?, Exception?) -> Unit) {
        val work = GlobalScope.async {
            try {
                val resp = GlobalScope.async(block = ValidateReferralCodeCoroutine(model)).await()
                return@async resp to null
            } catch (e: Exception) {
                return@async null to e
            }
        }
        launchWithUiCallback(work) { (resp, e) ->
            if (e == null && resp != null) {
                checkoutState.maxPerUser = resp.deliveryFee
                checkoutState.dealId = resp.deliveryProvider
                checkoutState.discountPercent = resp.subTotal
                checkoutState.expiryTime = resp.finalTotal
                checkoutState.note = resp.deliveryCurrency
                checkoutState.reference = resp.deductionAmount
                checkoutState.selected = resp.firstDelOrder
                checkoutState.createdAt = resp.firstOrderTotal
                syncCheckoutModel()
            }
            callback(resp, e)
        }
    }

    /**
     * Copies three response-derived values into deliveryAddress: maxPerUser as an Int into
     * providerId, dealId into deliveryProvider, and note into deliveryCurrency. Each copy is
     * skipped when its source is null or when deliveryAddress is null, so the earlier values stay.
     */
    fun syncCheckoutModel() {
        checkoutState.maxPerUser?.toInt()?.let { providerId ->
            checkoutState.deliveryAddress?.providerId = providerId
        }
        checkoutState.dealId?.let { provider ->
            checkoutState.deliveryAddress?.deliveryProvider = provider
        }
        checkoutState.note?.let { deliveryCurrency ->
            checkoutState.deliveryAddress?.deliveryCurrency = deliveryCurrency
        }
    }
}
