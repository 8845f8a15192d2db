/*
 * Runs email, Google and Facebook sign-in for the login screen and reports each outcome to the
 * view and analytics. login validates email input and settles the locale, and then signInWithEmail
 * builds the request and runs it in a coroutine. Google results enter through
 * handleActivityResult. Facebook uses a lazily built session. Both social paths go through retry
 * callbacks that fall back to sign-up. Each outcome handler first checks that the view is still
 * active.
 */
package app.login

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import app.analytics.AuthMethod
import app.analytics.EventTracker
import app.analytics.LoginMethod
import app.location.SharedConfig
import app.remote.ExceptionListenerAdapter
import app.remote.FacebookLogin
import app.remote.GoogleSignInHelper
import app.remote.LoginTask
import app.remote.NormalLoginCall
import app.remote.SignUpForm
import app.thankyou.AppSession
import app.thankyou.AuthRepository
import app.util.isValidEmail
import app.util.launchWithUiCallback
import app.util.toBaseException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.rennerel.metrodealandroid.base.InvalidEmail
import com.rennerel.metrodealandroid.base.InvalidPassword
import com.rennerel.metrodealandroid.base.LoginError
import com.rennerel.metrodealandroid.base.NoNetwork
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.analytics.AnalyticsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginPresenterImpl(val view: LoginView) : LoginPresenter {
    /**
     * Created only when resendCode first reads it, so the Facebook session is registered once and
     * then reused.
     */
    private val sessionLazy: Lazy<FacebookLogin> = lazy {
        val session = FacebookLogin()
        session.registerCallback()
        session.resultCallback = GraphResultCallback(this)
        session
    }

    val authRepo = AuthRepository()
    /**
     * A dialog is requested from the view during construction, so the view must already be usable.
     */
    private val signInClient = GoogleSignInHelper(view.createAlertDialog())

    init {
        view.showData(this)
    }

    override fun requestVerificationCode() {
        signInClient.launchSignIn()
    }

    /**
     * Tracks "Login Started" before any locale or parameter check, so the event fires even when
     * the attempt fails early.
     */
    fun signInWithEmail(username: String, password: String) {

        val method = AuthMethod.EMAIL
        val client = Analytics.with(view.getContext())
        val properties = Properties()
        properties["auth_method"] = method.value()

        EventTracker.addUtmParams(properties)

        client.track("Login Started", properties)

        view.onRetry()
        view.hideEmpty()
        val locale = SharedConfig.session.getLocale()
        // On success, this identifies the user, logs the login event and tracks "Login Completed"
        // with the email as both id and address. On failure, it records the exception and shows
        // it.
        val errorCallback = ErrorCallbackAdapter({ it: Exception? ->
                if (view.isActive()) {
                    view.showContent()
                    if (it == null) {
                        AppSession.currentLogin?.let {
                            EventTracker.identifyUser(view.getContext(), it)
                        }
                        // This can still log sign_up if the current login is marked as a new
                        // sign-up.
                        logLoginEvent(false, LoginMethod.NORMAL)

                        AppSession.currentLogin?.let {
                            val emailAddress = it.email
                            val signupDate = it.signupDate

                            val properties = Properties()
                            properties["auth_method"] = method.value()
                            properties["id"] = emailAddress
                            properties["email_address"] = emailAddress
                            properties["signup_date"] = signupDate

                            val client = Analytics.with(view.getContext())
                            EventTracker.addUtmParams(properties)
                            client.track("Login Completed", properties)
                        }
                        view.showProgress()
                    } else {
                        view.hideLoading()
                        FirebaseCrashlytics.getInstance().recordException(it)
                        view.showError(it.toBaseException())
                    }
                }
            })

        // Only the email is trimmed. The password is sent exactly as typed.
        val formData = SignUpForm().apply {
            email = username.trim()
            this.password = password
            this.locale = locale
        }

        // This covers a blank locale when signInWithEmail is called without going through login.
        if (formData.locale.isBlank()) {
            errorCallback(IllegalStateException("Locale is not defined"))
        } else {
            // A parameter build failure goes to the same handler and returns, so no network call
            // starts.
            val params = try {
                LoginTask.NormalLoginParams.buildNormalLoginParams(formData)
            } catch (e: IllegalStateException) {
                errorCallback(e)
                return
            }
            // Runs in GlobalScope, not tied to the presenter. The outcome reaches errorCallback
            // through ExceptionListenerAdapter.
            launchWithUiCallback(
                GlobalScope.async(
                    block = NormalLoginCall(params)
                ), ExceptionListenerAdapter(errorCallback)
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure: no network, blank username, non-email
     * username, then blank password. For example, both "  " and "abc" produce the same
     * InvalidEmail message.
     */
    override fun login(username: String, password: String) {
        view.showEmpty()
        when {
            !view.isReady() -> view.showError(NoNetwork("No Internet Connection"))
            username.isBlank() -> view.showError(InvalidEmail("Invalid Username"))
            !username.isValidEmail() -> view.showError(InvalidEmail("Invalid Username"))
            password.isBlank() -> view.showError(InvalidPassword())
            else -> {
                val session = SharedConfig.session
                if (session.getLocale().isNotBlank()) {
                    signInWithEmail(username, password)
                } else {
                    // No stored locale: fall back to the device country, which must be PH or TH
                    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Resources.getSystem().configuration.locales[0].country
                    } else {
                        Resources.getSystem().configuration.locale.country
                    }

                    // The match ignores case, and the country is stored as returned, so "PH" is
                    // saved as "PH". Any other country only hides progress and shows no error.
                    if (locale.lowercase() == "ph" || locale.lowercase() == "th") {
                        session.setLocale(locale)
                        signInWithEmail(username, password)
                    } else {
                        view.hideProgress()
                    }
                }
            }
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Result of the Google sign-in flow
        if (requestCode == 4653) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // The task is read before the activity check. If the view is inactive, the account is
            // discarded.
            if (view.isActive()) {
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (account == null) {
                        LoginError("GoogleRequestAccount is null")
                            .let {
                                it.printStackTrace()
                                view.showError(it)
                            }
                    } else {
                        signInWithGoogle(account)
                    }
                } catch (apiException: ApiException) {
                    // An ApiException is only recorded, and the view gets no error.
                    FirebaseCrashlytics.getInstance().recordException(apiException)
                }
            }
        }
    }

    /**
     * Logs sign_up when isSignUp is true or the current login is a new sign-up, otherwise login. A
     * missing login counts as not new. For example, false with isNewSignUp true still logs
     * sign_up.
     */
    fun logLoginEvent(isSignUp: Boolean, type: LoginMethod) {
        val method = type.providerName()
        if (isSignUp || AppSession.currentLogin?.isNewSignUp == true) {
            AnalyticsProvider.getInstance().logEvent("sign_up", Bundle().apply {
                putString("method", method)
            })
        } else {
            AnalyticsProvider.getInstance().logEvent("login", Bundle().apply {
                putString("method", method)
            })
        }
    }

    /**
     * The same tracker store serves both the login and the retry callback's sign-up.
     */
    fun signInWithGoogle(
        account: GoogleSignInAccount
    ) {
        view.hideEmpty()
        view.onRetry()
        val tracker = SharedConfig.tracker

        // isSignUp is true only when the outcome came from the sign-up fallback.
        val callback = { isSignUp: Boolean, it: Exception? ->
            if (view.isActive()) {
                view.showContent()
                if (it == null) {
                    AppSession.currentLogin?.let {

                        EventTracker.identifyUser(view.getContext(), it)
                    }

                    logLoginEvent(isSignUp, LoginMethod.GOOGLE)
                    view.showProgress()
                } else {
                    view.hideLoading()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    view.showError(it.toBaseException())
                }
            }
        }

        LoginTask.GoogleLoginParams.googleLogin(
            account, tracker,
            GoogleRetryCallback(
                googleAccount = account,
                session = tracker,
                authRepo = authRepo,
                onResult = callback
            )
        )
    }

    /**
     * The first call builds the Facebook session, and every call launches a login with a fresh
     * dialog.
     */
    override fun resendCode() {
        sessionLazy.value.launchLogin(view.createAlertDialog())
    }
}
