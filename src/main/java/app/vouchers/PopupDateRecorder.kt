package app.vouchers

import app.base.isActive
import app.util.toBaseException
import app.location.SharedConfig
import java.util.Calendar

/**
 * Completion callback for the popup load; records the date only after popups were actually shown.
 */
class PopupDateRecorder(private val presenter: VouchersPresenter) : (Exception?) -> Unit {
    public override fun invoke(exception: Exception?) {
        // Does nothing once the view is inactive, so neither popups nor the date are recorded
        // then.
        if (presenter.view.isActive) {
            // the popups were loaded successfully
            if (exception == null) {
                // if there was content retrieved
                if (presenter.viewModel.popups.size > 0) {
                    // show the popups and remember the day they were shown
                    presenter.view.showPopups()
                    SharedConfig.session.prefs.edit().putLong("LAST_POPUP_DATE", Calendar.getInstance().time.time).apply()
                }
            } else {
                exception.printStackTrace()
                presenter.view.showError(exception.toBaseException())
            }
        }
    }
}
