/*
 * Sends a redeem code in the background and shows the result on the view. AccountResultCallback
 * first stores the account in the shared AccountHolder, then calls the local lambda, which reads
 * the account back from there.
 */
package redeem

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.remote.PairCallbackWrapper
import app.remote.RedeemCreditsSuspendLambda
import app.util.launchWithUiCallback

/**
 * Submits redeem codes and updates the [RedeemCodeView] with the result.
 * */
class RedeemCodePresenterImpl(private val view: RedeemCodeView) : RedeemCodePresenter {

    private val state = AccountHolder()

    init {
        view.setPresenter(this)
    }

    override fun submitCode(code: String) {
        view.hideEmpty()
        view.onRetry()
        // Clearing the holder first keeps a previous code's account from being shown if this
        // request returns none.
        state.account = null
        // Results are dropped while the view is inactive; otherwise the content is shown after
        // either outcome.
        val callback: (Boolean, Exception?) -> Unit = { success, error -> if (view.isActive()) {
            if (error == null) {
                // With no error and no account, only showContent runs.
                state.account?.let { account ->
                    view.onAccountLoaded(account)
                    val notice = account.code
                    // The notice and subtitle are shown only when non-blank.
                    if (!notice.isNullOrBlank()) view.showNoticeText(notice)
                    val subtitle = account.transactionID
                    if (!subtitle.isNullOrBlank()) view.showSubtitle(subtitle)
                    view.onVerified()
                }
            } else {
                error.printStackTrace()
                view.showErrorMessage(error.message.toString())
            }
            view.showContent()
        } }
        launchWithUiCallback(
            GlobalScope.async(block = RedeemCreditsSuspendLambda(code)),
            PairCallbackWrapper(AccountResultCallback(callback, state)),
        )
    }

}
