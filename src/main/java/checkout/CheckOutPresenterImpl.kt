/*
 * Drives the checkout screen from a CheckOutRepo built for one deal and the session user. It
 * renders loaded deal data and asks the repo to revalidate the price whenever quantity, coupon or
 * credits change. Each repo call clears the empty and retry state first. Its callback returns
 * early if the view is no longer active; otherwise it hides loading, shows content, then renders
 * totals or an error. Requests come from partOrderRequest, and placeOrder packs the repo state
 * into a CheckoutState for one of three view callbacks.
 */
package checkout

import app.remote.ApiResult as OrderRequest
import app.thankyou.AppSession
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.InsufficientCredits
import app.location.DeliveryProvider
import payment.CheckoutState

/**
 * Construction needs a logged-in session, because init dereferences AppSession.session and its
 * userId with !!, and it hands itself to the view through showData right away.
 */
class CheckOutPresenterImpl(private val dealId: Long, private val view: CheckOutView) : CheckOutPresenter{
    private val repo: CheckOutRepo
    /**
     * Set only after a non-blank code validates, never cleared, and copied into every
     * CheckoutState from placeOrder.
     */
    private var couponCode: String? = null
    init{
        repo = CheckOutRepo(dealId, AppSession.session!!.userId!!.toLong())
        view.showData(this)
    }

    override fun useCredits(credits: Long) {
        // The guard tests the repo's priceTotal, not the requested credits, so any call is refused
        // while priceTotal is zero or negative.
        if (repo.priceTotal <=0) {
            view.showError(InsufficientCredits())
            return
        }
        view.onRetry()
        view.hideEmpty()
        // A null refCode makes partOrderRequest fall back to repo.refCode, so a stored reference
        // code stays in the credit request.
        repo.validateCredits(partOrderRequest(null, credits)) { validationResponse, throwable ->
            if (view.isActive()){

            }else
                return@validateCredits
            // Reached only while the view is active; the empty branch above exists so the else can
            // return early.
            view.hideLoading()
            view.showContent()
            if (throwable == null){

                // The displayed total is the state's expiryTime, shown as 0 when missing or
                // negative.
                val total = repo.checkoutState?.expiryTime?:0L
                view.showTotal(if (total>0) total else 0)
                // A valid response with positive credits calls showProgress then hideProgress;
                // valid with zero credits shows the empty state; an invalid response adds nothing
                // further.
                if (validationResponse?.isValidCode == true && credits > 0L){
                    view.showProgress()
                    view.hideProgress()
                }else if(validationResponse?.isValidCode == true)
                    view.showEmptyState()
            }else{
                throwable.printStackTrace()
                view.showError(throwable.toBaseException())
            }
        }
    }

    /**
     * Returns priceTotal, which CheckOutNavListener passes straight back to useCredits to apply
     * all credits.
     */
    override fun getCredits(): Long {
        return repo.priceTotal
    }

    /**
     * Stored as repo.couponId; once not -1 it is sent as bonusOptionId, and when dealOptionId is
     * -1 it makes placeOrder call showCreditOrderSuccess.
     */
    override fun setCash(cash: Long) {
        repo.couponId = cash
    }

    override fun applyCoupon(code: String) {
        view.onRetry()
        view.hideEmpty()
        // An empty code stays non-null, so partOrderRequest does not fall back to repo.refCode and
        // builds a request without a coupon.
        repo.validateRefCode(partOrderRequest(code, null)) { validationResponse, throwable ->
            if (view.isActive()){

            }else
                return@validateRefCode
            view.hideLoading()
            view.showContent()
            if (throwable == null){

                val total = repo.checkoutState?.expiryTime?:0L
                view.showTotal(if (total>0) total else 0L)
                // On a valid response a non-blank code is remembered and both showCouponApplied
                // and showCouponInput run; a blank code from the reset path gives
                // showInvalidCoupon and leaves couponCode as it was.
                if (validationResponse?.isValidCode == true){
                    if (code.isNotBlank()) {
                        couponCode = code //this code will be passed to order creation later
                        view.showCouponApplied()
                        view.showCouponInput()
                    } else
                        view.showInvalidCoupon()

                }else{
                    // An invalid response calls the no-argument showError, then passes a
                    // BaseException with the server message (empty if absent) and the rejected
                    // code.
                    view.showError()
                    view.showError(BaseException(validationResponse?.message?:"", "invalid code: $code"))
                }
            }else{
                throwable.printStackTrace()
                view.showError()
                view.showError(throwable.toBaseException())
            }
        }
    }

    override fun loadDeal() {
        view.hideEmpty()
        view.onRetry()
        // The callback gets null on success or the throwable on failure.
        repo.loadData {
            if (view.isActive()){

            }else
                return@loadData
            view.showContent()
            view.hideLoading()
            if (it == null){
                //show order data
                repo.checkoutState?.let {
                    view.setDealName(it.supplierName)
                    view.setDealImage(it.imageUrl)
                    // Each number is shown as 0 when not positive; the shipping fee shown is the
                    // state's price and the deal price is originalPrice.
                    view.setShippingFee(if (it.price > 0)it.price else 0)
                    view.setDealPrice(if (it.originalPrice> 0) it.originalPrice else 0)
                    view.showMaxQuantity(if (it.optionCount> 0) it.optionCount else 0)
                    view.setQuantity(if (it.quantity > 0)it.quantity else 0)
                    view.setDealTitle(it.title)
                    view.setCredits(if (repo.priceTotal > 0) repo.priceTotal else 0)
                    view.setCouponEnabled(true)
                    val expiry = repo.checkoutState?.expiryTime?:0L
                    view.showTotal(if (expiry > 0) expiry else 0L)
                    // Subtotal is price times quantity, e.g. 50 × 2 = 100, with 0 for any missing
                    // factor.
                    val subTotal = ((repo.checkoutState?.price?:0) * (repo.checkoutState?.quantity?:0))
                    view.showSubtotal(if (subTotal> 0) subTotal else 0)
                    view.showPriceBreakdown()
                    // Runs a recompute right after the first render, which updates total and
                    // subtotal again.
                    refreshPrice()

                }
            }else{
                it.printStackTrace()
                view.showError(it.toBaseException())
            }
        }

    }

    /**
     * The branch depends on the -1 markers: a set dealOptionId goes to showOrderSuccess, else a
     * set couponId goes to showCreditOrderSuccess, else showPendingOrder; no repo call is made
     * here.
     */
    override fun placeOrder() {
        if (repo.dealOptionId != -1L) {
            val checkoutState = CheckoutState(
                dealId = dealId
            )
            checkoutState.dealOptionId = repo.dealOptionId
            checkoutState.title = repo.checkoutState?.title ?: ""
            // Without checkoutState, quantity defaults to 1, but total multiplies by a quantity
            // that defaults to 0, so total becomes 0.
            checkoutState.quantity = repo.checkoutState?.quantity ?: 1
            checkoutState.supplierName = repo.checkoutState?.supplierName ?: ""
            checkoutState.price = repo.checkoutState?.price ?: 0
            checkoutState.optionCount = repo.checkoutState?.optionCount ?: 0
            checkoutState.originalPrice = repo.checkoutState?.originalPrice ?: 0
            checkoutState.expiryTime = repo.checkoutState?.expiryTime ?: 0
            // total is originalPrice times quantity, e.g. 80 × 3 = 240, and is not clamped.
            checkoutState.total = (repo.checkoutState?.originalPrice ?: 0) * (repo.checkoutState?.quantity ?: 0)
            checkoutState.imageUrl = repo.checkoutState?.imageUrl ?: ""
            // Only a firstOrder of exactly 1 counts; maxPerUser falls back to -1 and isRefundable
            // to false when dealDetail is null.
            checkoutState.isFirstOrder = repo.dealDetail?.firstOrder == 1
            checkoutState.referenceTime = repo.referenceTime
            checkoutState.refCode = repo.refCode
            checkoutState.credits = repo.creditsAmount
            checkoutState. maxPerUser = repo.dealDetail?.maxPerUser ?: -1
            checkoutState.isRefundable = repo.dealDetail?.refundable ?: false
            checkoutState. isLalamove = repo.checkoutState?.deal == DeliveryProvider.LALAMOVE
            checkoutState.giftMessage = null
            checkoutState.isGift = false
            checkoutState.comment = repo.dealDetail?.comment
            checkoutState.couponCode = couponCode

            // userId is read with !! again, so the session must still hold a user when ordering.
            view.showOrderSuccess(checkoutState, AppSession.session!!.userId!!.toLong())
        } else if (repo.couponId != -1L) {
            val checkoutState = CheckoutState(
                dealId = dealId
            )
            // This branch writes couponId instead of dealOptionId; every other field is filled as
            // in the first branch.
            checkoutState.couponId = repo.couponId
            checkoutState.title = repo.checkoutState?.title ?: ""
            checkoutState.quantity = repo.checkoutState?.quantity ?: 1
            checkoutState.supplierName = repo.checkoutState?.supplierName ?: ""
            checkoutState.price = repo.checkoutState?.price ?: 0
            checkoutState.optionCount = repo.checkoutState?.optionCount ?: 0
            checkoutState.originalPrice = repo.checkoutState?.originalPrice ?: 0
            checkoutState.expiryTime = repo.checkoutState?.expiryTime ?: 0
            checkoutState.total = (repo.checkoutState?.originalPrice ?: 0) * (repo.checkoutState?.quantity ?: 0)
            checkoutState.imageUrl = repo.checkoutState?.imageUrl ?: ""
            checkoutState.isFirstOrder = repo.dealDetail?.firstOrder == 1
            checkoutState.referenceTime = repo.referenceTime
            checkoutState.refCode = repo.refCode
            checkoutState.credits = repo.creditsAmount
            checkoutState. maxPerUser = repo.dealDetail?.maxPerUser ?: -1
            checkoutState.isRefundable = repo.dealDetail?.refundable ?: false
            checkoutState. isLalamove = repo.checkoutState?.deal == DeliveryProvider.LALAMOVE
            checkoutState.giftMessage = null
            checkoutState.isGift = false
            checkoutState.comment = repo.dealDetail?.comment
            checkoutState.couponCode = couponCode

            view.showCreditOrderSuccess(checkoutState, AppSession.session!!.userId!!.toLong())
        } else {
            val checkoutState = CheckoutState(
                dealId = dealId
            )
            // With neither id set, neither couponId nor dealOptionId is written onto the state.
            checkoutState.title = repo.checkoutState?.title ?: ""
            checkoutState.quantity = repo.checkoutState?.quantity ?: 1
            checkoutState.supplierName = repo.checkoutState?.supplierName ?: ""
            checkoutState.price = repo.checkoutState?.price ?: 0
            checkoutState.optionCount = repo.checkoutState?.optionCount ?: 0
            checkoutState.originalPrice = repo.checkoutState?.originalPrice ?: 0
            checkoutState.expiryTime = repo.checkoutState?.expiryTime ?: 0
            checkoutState.total = (repo.checkoutState?.originalPrice ?: 0) * (repo.checkoutState?.quantity ?: 0)
            checkoutState.imageUrl = repo.checkoutState?.imageUrl ?: ""
            checkoutState.isFirstOrder = repo.dealDetail?.firstOrder == 1
            checkoutState.referenceTime = repo.referenceTime
            checkoutState.refCode = repo.refCode
            checkoutState.credits = repo.creditsAmount
            checkoutState. maxPerUser = repo.dealDetail?.maxPerUser ?: -1
            checkoutState.isRefundable = repo.dealDetail?.refundable ?: false
            checkoutState. isLalamove = repo.checkoutState?.deal == DeliveryProvider.LALAMOVE
            checkoutState.giftMessage = null
            checkoutState.isGift = false
            checkoutState.comment = repo.dealDetail?.comment
            checkoutState.couponCode = couponCode


            view.showPendingOrder(checkoutState, AppSession.session!!.userId!!.toLong())
        }
    }



    override fun increaseQuantity() {
        // Without checkoutState the count starts at -1, so the view is shown 0 while nothing is
        // stored, because the ?. assignment is skipped.
        val quantity = repo.checkoutState?.quantity ?: -1
        repo.checkoutState?.quantity = quantity + 1
        view.setQuantity(quantity +1)
        // Subtotal uses originalPrice times the new quantity, e.g. 80 × 3 = 240, before
        // refreshPrice asks the repo to recompute.
        val price = (repo.checkoutState?.originalPrice ?: 0) * (repo.checkoutState?.quantity ?: 0)
        view.showSubtotal(if (price>0) price else 0L)
        refreshPrice()

    }

    override fun decreaseQuantity() {
        val quantity = repo.checkoutState?.quantity ?: -1
        // Quantity never drops below 1 here; at 1, or with no state, the call does nothing.
        if (quantity > 1) {
            repo.checkoutState?.quantity = quantity - 1
            view.setQuantity(quantity - 1)
            val price = (repo.checkoutState?.originalPrice ?: 0) * (repo.checkoutState?.quantity ?: 0)
            view.showSubtotal(if (price>0) price else 0L)
            refreshPrice()
        }
    }

    override fun setCouponId(bonusId: Long) {
        // Stored as repo.dealOptionId; any value other than -1 sends placeOrder down the
        // showOrderSuccess branch.
        repo.dealOptionId = bonusId
    }


    // falls back to the repo's reference code and credit amount when no value is given
    private fun partOrderRequest(refCode: String?, credits: Long?): OrderRequest {
        // Only null falls back to repo.refCode; an explicit empty string stays empty.
        val code = refCode ?: repo.refCode
        // A blank code picks create, otherwise createWithCoupon with the code. Both send quantity,
        // price, credits (null falls back to repo.creditsAmount), provider, address and both ids
        // as strings, so an unset id goes out as "-1".
        return if (code.isBlank())
            OrderRequest.OrderRequestFactory.create(
                quantity = repo.checkoutState?.quantity?:0,
                dealId = dealId,
                price = repo.checkoutState?.price?:0,
                credits = credits?:repo.creditsAmount,
                provider = repo.checkoutState?.deal,
                address = repo.checkoutState?.deliveryAddress,
                bonusOptionId = repo.couponId.toString(),
                dealOptionId = repo.dealOptionId.toString()
            ) else OrderRequest.OrderRequestFactory.createWithCoupon(
                couponCode = code,
                quantity = repo.checkoutState?.quantity?:0,
                dealId = dealId,
                price = repo.checkoutState?.price?:0,
                credits = credits?:repo.creditsAmount,
                provider = repo.checkoutState?.deal,
                address = repo.checkoutState?.deliveryAddress,
                bonusOptionId = repo.couponId.toString(),
                dealOptionId = repo.dealOptionId.toString()
            )

    }

    /**
     * Recomputes without coupon or credit overrides, so the request carries repo.refCode and
     * repo.creditsAmount.
     */
    private fun refreshPrice(){
        view.onRetry()
        view.hideEmpty()
        repo.reComputePrice(partOrderRequest(null, null)) { validationResponse, throwable ->
            if (view.isActive()){

            }else
                return@reComputePrice
            view.hideLoading()
            view.showContent()
            if (throwable == null){
                val total = repo.checkoutState?.expiryTime?:0L

                view.showTotal(if (total>0) total else 0)
                // After a recompute the subtotal is originalPrice times quantity, clamped to 0.
                val subTotal = ((repo.checkoutState?.originalPrice?:0) * (repo.checkoutState?.quantity?:0))
                view.showSubtotal(if (subTotal> 0) subTotal else 0L)
                // A null or invalid response shows the server message as an error, yet the total
                // and subtotal above were already updated.
                if (validationResponse?.isValidCode != true){
                    view.showError(BaseException(validationResponse?.message?:""))
                }
            }else{
                throwable.printStackTrace()
                view.showError(throwable.toBaseException())
            }
        }
    }
}
