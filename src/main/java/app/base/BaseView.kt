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
    fun isReady(): Boolean

    fun showData(data: T)

    fun showLoading()
    fun hideLoading()

    fun showError(error: BaseException)

    fun showEmpty()
    fun hideEmpty()

    fun showMessage(message: String)
    fun showToast(message: String)

    fun showContent()

    fun showRetry()
    fun onRetry()
}
