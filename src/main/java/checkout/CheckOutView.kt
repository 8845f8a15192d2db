/*
 * Lists what the checkout presenter can ask of the screen: deal fields, quantity, subtotal and
 * total, coupon and credit states, progress, errors, and three order outcomes that each get a
 * CheckoutState and the user id.
 */
package checkout

import app.base.BaseView as IView
import payment.CheckoutState

interface CheckOutView: IView<CheckOutPresenter> {
    fun setCouponEnabled(enabled: Boolean)
    fun setDealImage(string: String)
    fun setQuantity(quantity: Int)
    fun setDealName(string: String)
    fun setDealPrice(price: Long)
    fun showSubtotal(subtotal: Long)
    fun showCouponApplied()
    fun showInvalidCoupon()
    fun setDealTitle(title: String)
    fun showPriceBreakdown()
    fun setCredits(credits: Long)
    fun showOrderSuccess(item: CheckoutState, userId: Long)
    fun showCouponInput()
    fun setShippingFee(shippingFee: Long)
    /**
     * The presenter passes the checkout state's expiryTime here, already clamped to 0.
     */
    fun showTotal(negate: Long)
    fun showCreditOrderSuccess(item: CheckoutState, userId: Long)
    fun showMaxQuantity(maxQuantity: Int)
    fun showPendingOrder(item: CheckoutState, userId: Long)
    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun showError()

}
