package redeem

import app.base.Controllable

/**
 * Presenter contract for submitting a redeem code.
 */
interface RedeemCodePresenter : Controllable {
    /**
     * Sends the code for redemption and reports the result to the view.
     */
    fun submitCode(code: String)
}
