package redeem

import app.base.BaseView
import app.model.GiftDetail

/**
 * View contract for the redeem code screen.
 */
interface RedeemCodeView : BaseView<RedeemCodePresenter> {
    /**
     * Called last, after a successful redemption's account, notice and subtitle have been shown.
     */
    fun onVerified()
    fun showSubtitle(text: String)
    fun onAccountLoaded(account: GiftDetail)
    fun showNoticeText(text: String)
    fun showErrorMessage(message: String)
}
