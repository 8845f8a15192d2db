package app.deeplink

import com.rennerel.metrodealandroid.base.BaseException

/** After the guest (default user) sign-in: its error is shown, and the waiting link is routed. */
class ShowErrorCallback(private val presenter: DeepLinkEntryPresenter) : (BaseException?) -> Unit {
    override fun invoke(error: BaseException?) {
        error?.let { presenter.view.showError(it) }
        // Runs whether or not sign-in failed, so a failed sign-in still routes the link.
        presenter.onSessionChecked(false)
    }
}
