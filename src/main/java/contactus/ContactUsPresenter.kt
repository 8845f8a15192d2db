/*
 * Drives the contact screen. Construction registers the presenter with the view and starts two
 * background tasks, one loading support details and one checking chat availability, and each
 * result is routed back to the view. Support-detail failures are recorded to Crashlytics and shown
 * as errors, and a failed chat check counts as unavailable. submitContactUs validates the form in
 * a fixed order, then checks the session locale, builds request parameters and sends them. On
 * success it shows a sent message and clears the form.
 */
package contactus

import app.location.SharedConfig
import app.remote.ChatVisibilityCall
import app.remote.ContactInquiryHelper
import app.remote.ContactSupportDetails
import contactus.ErrorCallback as InquiryResultCallback
import contactus.ErrorCallback as InquiryCallback
import contactus.StoreInfo as ContactUsRepo
import contactus.StoreInfoUpdater as SupportDetailsCallback
import app.remote.SubmitCustomerInquiryCoroutine
import app.remote.SupportDetailsLambda
import app.data.AuthSessionStore
import app.util.isValidEmail
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ContactUsPresenter constructor(private val view: ContactUsView) : ContactUsPresenterContract {
    /**
     * This is handed to the SupportDetailsCallback wrapper together with the details callback,
     * which reads hours and number lists from it.
     */
    private val state: ContactUsRepo = ContactUsRepo()

    init {
        view.showData(this)
        view.hideEmpty()

        // Does nothing once the view is inactive. Otherwise content and option lists are shown
        // even when ex is set, and the error is shown after them.
        val callback: (ContactSupportDetails?, Exception?) -> Unit = { details, ex ->
            if (view.isActive()) {
                view.showContent()
                view.showSelectedInquiry(state.hours)
                // If landlines is null, mobileNumbers is used instead. On the next line, mobiles
                // falls back to landlineNumbers in the same way.
                view.showInquiryOptions(state.landlines ?: state.mobileNumbers)
                view.showContactOptions(state.mobiles ?: state.landlineNumbers)
                if (ex != null) {
                    ex.printStackTrace()
                    view.showError(ex.toBaseException())
                }
            }
        }

        // Failures are reported and handed to the callback together with an empty result
        val task = GlobalScope.async {
            try {
                // await rethrows the inner task's exception, so failures reach the catch blocks
                // below.
                val details = GlobalScope.async { SupportDetailsLambda().invoke(this) }.await()
                Pair<ContactSupportDetails?, Exception?>(details, null)
            } catch (e: IllegalStateException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Pair<ContactSupportDetails?, Exception?>(null, e)
            } catch (e: BaseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Pair<ContactSupportDetails?, Exception?>(null, e)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Pair<ContactSupportDetails?, Exception?>(null, e)
            }
        }
        launchWithUiCallback(task, SupportDetailsCallback(state, callback))

        // Chat counts as unavailable when the check fails
        val chatTask = GlobalScope.async {
            try {
                GlobalScope.async { ChatVisibilityCall().invoke() }.await()
            } catch (e: Exception) {
                false
            }
        }
        // Receives false whenever the check threw, as decided just above.
        launchWithUiCallback(chatTask) { view.setChatAvailable(it) }
    }

    override fun submitContactUs(item: ContactUsObject) {
        // The view is prepared before any check runs. On the invalid path, hideLoading and
        // showContent at the end undo this.
        view.hideEmpty()
        view.onRetry()

        // Only the first failing check shows an error. For example, a form with an empty name and
        // a malformed email shows just "Field Full Name is empty.". generalInquiry is never
        // checked.
        val isValid = when {
            item.fullName.isEmpty() -> {
                view.showError(BaseException("Field Full Name is empty."))
                false
            }

            item.emailAddress.isEmpty() -> {
                view.showError(BaseException("Field Email Address is empty."))
                false
            }

            // Reached only with a non-empty address, so isValidEmail never sees an empty string.
            !item.emailAddress.isValidEmail() -> {
                view.showError(BaseException("incorrect Email Address."))
                false
            }

            item.contactNumber.isEmpty() -> {
                view.showError(BaseException("Field Contact Number is empty."))
                false
            }

            item.title.isEmpty() -> {
                view.showError(BaseException("Field Title is empty."))
                false
            }

            item.details.isEmpty() -> {
                view.showError(BaseException("Field Details is empty."))
                false
            }

            else -> true
        }

        if (isValid) {
            val session: AuthSessionStore = SharedConfig.tracker
            // Does nothing if the view is no longer active. Success shows the sent message and
            // clears the form, while failure prints and shows the error.
            val callback: (Exception?) -> Unit = { ex ->
                if (view.isActive()) {
                    view.showContent()
                    view.hideLoading()
                    if (ex == null) {
                        view.showMessage(view.getViewContext().getString(R.string.contact_us_sent))
                        view.clear()
                    } else {
                        ex.printStackTrace()
                        view.showError(ex.toBaseException())
                    }
                }
            }

            val inquiryHelper = ContactInquiryHelper
            // InquiryCallback and InquiryResultCallback are both import aliases of ErrorCallback.
            val wrappedCallback = InquiryCallback(callback)
            // A blank locale fails the submission before any parameters are built, reporting an
            // IllegalStateException through the wrapped callback.
            if (session.locale.isBlank()) {
                wrappedCallback(IllegalStateException("Locale is not defined"))
            } else {
                // If building the parameters throws IllegalStateException, the error goes to the
                // callback and the method returns without starting a request. Other exception
                // types propagate to the caller.
                val params = try {
                    ContactInquiryHelper.buildInquiryParams(item)
                } catch (e: IllegalStateException) {
                    wrappedCallback(e)
                    return
                }
                val task = GlobalScope.async {
                    SubmitCustomerInquiryCoroutine(params as Map<String, String>, inquiryHelper).invoke()
                }
                launchWithUiCallback(task, InquiryResultCallback(wrappedCallback))
            }
        } else {
            view.hideLoading()
            view.showContent()
        }
    }

}
