/*
 * Shows any error, then reports onSessionChecked(false) on success. On false it shows a restart
 * message, so an error with false shows two errors in a row.
 */
package app.deeplink

import com.rennerel.metrodealandroid.base.BaseException

class RestartAppCallback(private val presenter: DeepLinkEntryPresenter): ((Boolean, BaseException?) -> Unit) {
    override fun invoke(booleanValue: Boolean, error: BaseException?) {
        error?.apply {
            printStackTrace()
            presenter.view.showError(this)
        }
        booleanValue.apply {
            if (this) {
                presenter.onSessionChecked(false)
            } else {
                presenter.view.showError(BaseException("Restart app and try again."))
            }
        }
    }
}
