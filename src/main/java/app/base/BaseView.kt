package app.base

import android.content.Context
import com.rennerel.metrodealandroid.base.BaseException

/**
 * The view exposes loading, empty, error and content states; isActive and isReady tell the caller
 * whether it can update the view now.
 */
interface BaseView<T> {

    fun getContext(): Context

    fun isActive(): Boolean
    fun isReady(): Boolean = isActive()

    /**
     * Presenters hand themselves over through showData or setPresenter; the screens keep them in
     * setPresenter.
     */
    fun showData(data: T) = setPresenter(data as Any)
    fun setPresenter(presenter: Any)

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
