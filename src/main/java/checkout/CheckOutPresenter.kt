/*
 * Declares the checkout presenter's operations: loading the deal, changing quantity, validating
 * coupons and credits, and placing the order.
 */
package checkout

import app.base.Controllable as IPresenter

interface CheckOutPresenter: IPresenter{
    fun loadDeal()
    fun placeOrder()
    fun increaseQuantity()
    fun decreaseQuantity()
    fun setCouponId(bonusId: Long)
    fun applyCoupon(code: String)
    fun setCash(cash: Long)
    fun getCredits(): Long
    fun useCredits(credits: Long)
}
