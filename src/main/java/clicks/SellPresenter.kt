/*
 * Validates a sell-with-us form and, if it passes, submits it in the background and reports the
 * outcome to the view. Construction hands this object to the view through showData, and submit is
 * later called with the form data. Validation stops at the first failing rule and shows one error.
 * A valid form has its parameters built by ApiRequestHelper and is sent by SubmitSellWithUsJob.
 * One callback, wrapped in ErrorCallback, handles a blank locale, a parameter-building failure and
 * the job's result alike.
 */
package clicks

import androidx.viewbinding.ViewBindings
import app.location.SharedConfig
import app.remote.ApiRequestHelper
import app.remote.ExceptionCallbackWrapper2
import app.remote.SubmitSellWithUsJob
import app.util.isValidEmail
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import java.util.Locale

class SellPresenter(val view : SellWithUsPresenter) : SellWithUsView {
    /**
     * Registers with the view at construction, before any submit can run.
     */
    init {
        view.showData(this)
    }
    override fun submit(item : SellWithUsObject) {
        var isValid = true
        view.hideEmpty()
        view.onRetry()
        // A when runs only its first matching branch, so fields are checked in this order and only
        // the first problem is shown; an empty budget hides an empty website.
        when {
            // Locale.ROOT keeps the placeholder check independent of the device locale, so "Choose
            // one" counts as no category.
            item.category.lowercase(Locale.ROOT).startsWith("choose") -> {
                isValid = false
                view.showError(BaseException("Please select a category."))
            }

            item.budget.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Please select a Monthly Budget."))
            }
            item.averagePrice.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Average Price is empty."))
            }
            item.averageDiscount.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Discount Percentage is empty."))
            }
            // Reached only with a non-empty discount; whole numbers 0 to 100 pass, so "50" is
            // accepted while "12.5" or "150" is rejected, and toInt cannot throw because
            // toIntOrNull runs first.
            item.averageDiscount.toIntOrNull() == null || item.averageDiscount.toInt() > 100 || item.averageDiscount.toInt() < 0 -> {
                isValid = false
                view.showError(BaseException("Please enter a valid discount value."))
            }
            item.businessName.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Business Name is empty."))
            }
            item.businessAddress.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Business Address is empty."))
            }
            item.name.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Contact Person is empty."))
            }
            item.emailAddress.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Email Address is empty."))
            }
            // A blank email stops at the empty check above, so it never gets this message.
            !item.emailAddress.isValidEmail() -> {
                isValid = false
                view.showError(BaseException("incorrect Email Address."))
            }

            item.contactNumber.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Contact Number is empty."))
            }
            item.website.isEmpty() -> {
                isValid = false
                view.showError(BaseException("Field Website is empty."))
            }
        }
        // isValid stays true only when no branch matched.
        if (isValid) {
            val session = SharedConfig.session
            val callback: (Exception?) -> Unit = { e ->
                if (view.isActive()) {
                    view.showContent()
                    view.hideLoading()
                    if (e == null) {
                        view.showMessage(view.getViewContext().getString(R.string.sell_with_us_sent))
                        view.clear()
                    } else {
                        e.printStackTrace()
                        view.showError(e.toBaseException())
                    }
                }
            }
            val apiRequestHelper = ApiRequestHelper
            val errorCallback = ErrorCallback(callback)
            // A blank locale is reported through the same callback and nothing is sent.
            if (session.getLocale().isBlank()) {
                errorCallback.invoke(IllegalStateException("Locale is not defined"))
            } else {
                val params = try {
                    ApiRequestHelper.buildRequestParams(item)
                } catch (e: IllegalStateException) {
                    errorCallback.invoke(e)
                    // Only IllegalStateException is caught here; other exceptions reach the caller
                    // of submit.
                    return
                }
                // GlobalScope ties the job to no view lifecycle, which is why the callback checks
                // isActive; the job's result is cast to a nullable Exception.
                launchWithUiCallback(
                    GlobalScope.async { SubmitSellWithUsJob(params, apiRequestHelper).execute() as Exception? },
                    ExceptionCallbackWrapper2(errorCallback)
                )
            }
        } else {
            // The error is already shown, so only the loading state is undone.
            view.hideLoading()
            view.showContent()
        }
    }

}
