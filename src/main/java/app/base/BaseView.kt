package app.base

import android.content.Context
import com.rennerel.metrodealandroid.base.BaseException

/**
 * The view exposes loading, empty, error and content states; isActive and isReady tell the caller
 * whether it can update the view now.
 */
interface BaseView<T> {

    // A fragment's own getContext (null while detached) serves here; activities return themselves.
    fun getContext(): Context?
    // The context that presenters read; fragments override this one.
    fun getViewContext(): Context = getContext()!!

    fun isActive(): Boolean
    fun isReady(): Boolean = isActive()

    /**
     * Presenters hand themselves over through showData or setPresenter, one thing under two names:
     * each screen overrides one of the two and the other passes the presenter on to it.
     */
    fun showData(data: T) { setPresenter(data) }
    fun setPresenter(presenter: T) { showData(presenter) }

    fun showLoading() {}
    fun hideLoading() {}

    fun showError(error: BaseException)

    fun showEmpty() {}
    fun hideEmpty() {}

    fun showMessage(message: String) {}
    fun showToast(message: String) {}

    fun showContent() {}

    fun showRetry() {}
    fun onRetry() {}
}

/** isActive() for callers that read it as a property. */
val BaseView<*>.isActive: Boolean get() = isActive()
