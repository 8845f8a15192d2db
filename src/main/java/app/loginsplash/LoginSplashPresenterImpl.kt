/*
 * Runs social sign-in for the login splash screen and reports every outcome back through
 * LoginSplashView. Google and Facebook follow the same path. They try a login for the returned
 * account, and when the backend reports the id as unknown they fall back to a sign-up. On success
 * they identify the user for tracking, log a login or sign_up analytics event and open the next
 * screen; otherwise they show the error. Each completion first checks view.isActive(), so a result
 * that arrives after the screen is gone changes nothing. setLocale stores the locale in the shared
 * SignUpHelper, and the click listeners call it before each sign-in.
 */
package app.loginsplash

import app.remote.GoogleSignUp
import app.remote.FacebookSignUp
import com.google.android.gms.common.internal.Preconditions
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.analytics.AnalyticsProvider
import app.analytics.EventTracker
import app.analytics.LoginMethod
import app.location.SharedConfig
import app.remote.AppleSignInTask
import app.remote.FacebookLogin
import app.remote.GoogleSignInHelper
import app.remote.LoginTask
import app.remote.SignUpTask
import app.thankyou.AppSession
import app.thankyou.SignUpHelper
import app.util.toBaseException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.rennerel.metrodealandroid.base.ActionCancelled
import com.rennerel.metrodealandroid.base.InvalidFacebookId
import com.rennerel.metrodealandroid.base.InvalidGoogleId
import com.rennerel.metrodealandroid.base.LoginError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom

class LoginSplashPresenterImpl(
    val view: LoginSplashView
) : LoginSplashPresenter {

    /**
     * Built lazily, so the Facebook callback is registered only when signInWithFacebook first
     * runs. The callback then receives either a Graph result or an error.
     */
    private val facebookLogin by lazy {
        FacebookLogin().apply {
            registerCallback()
            resultCallback = { result, error ->
                if (view.isActive()) {
                    if (error == null) {
                        // A null result with no error is still treated as a failure and shown to
                        // the user.
                        if (result == null) {
                            with(LoginError("GraphRequestResult is null")) {
                                printStackTrace()
                                view.showError(this)
                            }
                        } else {
                            view.hideEmpty()
                            view.onRetry()
                            // One completion serves both the login and the fallback sign-up:
                            // isNewUser picks the analytics event, and loading is hidden whether
                            // the call failed or not.
                            fun c1(
                                isNewUser: Boolean,
                                error: Exception?
                            ) {
                                if (view.isActive()) {
                                    view.showContent()
                                    view.hideLoading()
                                    if (error == null) {
                                        AppSession.currentLogin?.let {
                                            EventTracker.identifyUser(
                                                view.getContext(),
                                                it
                                            )
                                        }
                                        logLoginEvent(isNewUser, LoginMethod.FB)
                                        view.openNextScreen()
                                    } else {
                                        error.printStackTrace()
                                        view.showError(error.toBaseException())
                                    }
                                }
                            }


                            LoginTask.FacebookLoginParams.facebookLogin(
                                result, SharedConfig.tracker
                            ) {
                                // A null error means an existing account logged in.
                                if (it == null) {
                                    c1(false, it)
                                } else {
                                    // InvalidFacebookId means no account matches this Facebook id,
                                    // so a sign-up is tried with the same result and counted as a
                                    // new user. Any other error is reported unchanged.
                                    when (it) {
                                        is InvalidFacebookId -> FacebookSignUp.facebookSignUp(
                                            result, SharedConfig.tracker
                                        ) {
                                            c1(true, it)

                                        }
                                        else -> c1(false, it)

                                    }
                                }
                            }
                        }
                    } else {
                        error.printStackTrace()
                        // A user cancellation is printed but not shown as an error.
                        if (error !is ActionCancelled) view.showError(error.toBaseException())
                    }
                }
            }
        }
    }

    /**
     * Holds the locale passed to setLocale.
     */
    private val helper = SignUpHelper()

    override fun signInWithGoogle() {
        googleClient.launchSignIn()
    }

    fun logLoginEvent(isNewUser: Boolean, type: LoginMethod) {
        // Either flag marks a sign-up: isNewUser false but currentLogin.isNewSignUp true still
        // logs sign_up. Both events carry the provider name under the method key.
        if (isNewUser || AppSession.currentLogin?.isNewSignUp == true) {
            val analytics = AnalyticsProvider.getInstance()
            val bundle = Bundle()
            bundle.putString("method", type.providerName())
            analytics.logEvent("sign_up", bundle)
        } else {
            val analytics = AnalyticsProvider.getInstance()
            val bundle = Bundle()
            bundle.putString("method", type.providerName())
            analytics.logEvent("login", bundle)
        }
    }

    /**
     * Lazy, so view.activity is read only when Google sign-in first launches.
     */
    private val googleClient by lazy {
        GoogleSignInHelper(view.activity)
    }
    private val authClient by lazy {
        AppleSignInTask(
            view.activity
        )
    }

    /**
     * Hands this presenter to the view during construction, before any lazy client exists.
     */
    init {
        view.showData(this)
    }

    override fun signInWithApple() {
        Log.e(authClient.taskName, "signIn")
        // A 50-character random ASCII nonce is hashed with SHA-256 and written as lowercase hex,
        // so the 32 digest bytes give 64 characters.
        val nonce = StringBuilder(nonce(50))
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(nonce.toString().toByteArray())

        val hash = (digest.indices)
            .map {
                String.format("%02x", digest[it])
            }.joinToString(separator = "")

        Preconditions.checkNotEmpty("apple.com")
        Preconditions.checkNotEmpty("apple.com", "Must specify a non-empty providerId")
        if (TextUtils.isEmpty("YOUR_CLIENT_ID.apps.googleusercontent.com") && TextUtils.isEmpty(null)) {
            throw IllegalArgumentException("Must specify an idToken or an accessToken.")
        }
        // Here a Firebase Auth OAuth credential ("apple.com", the client id and the hashed nonce) was
        // built and dropped unused; Firebase Auth is not part of this build.

        // No auth instance is ever set up, so Apple sign-in ends here.
        throw UninitializedPropertyAccessException("lateinit property mAuth has not been initialized")
    }

    /**
     * Fills length chars by decoding random bytes as US-ASCII. Bytes above 0x7F are malformed in
     * that charset and are skipped, so about half of each 50-byte batch survives, and the loop
     * refills and decodes again until the char buffer is full.
     */
    private fun nonce(length: Int): String {

        val random = SecureRandom()
        val decoder = StandardCharsets.US_ASCII.newDecoder()
        decoder.onUnmappableCharacter(CodingErrorAction.IGNORE)
        decoder.onMalformedInput(CodingErrorAction.IGNORE)
        val b = ByteArray(length)
        val bb = ByteBuffer.wrap(b)
        val cb = CharBuffer.allocate(length)
        while (cb.hasRemaining()) {
            random.nextBytes(b)
            // Rewinding reuses the same byte array for each batch, and reset clears the decoder
            // state between batches.
            bb.rewind()
            decoder.reset()
            decoder.decode(bb, cb, false)
        }
        // Flipping limits the buffer to the written chars before it is turned into a String.
        cb.flip()
        return cb.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4653 is handled, and other results are ignored.
        when (requestCode) {
            4653 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // The intent is parsed before the active check, but nothing reaches the view once
                // the screen is inactive.
                if (view.isActive())
                    try {
                        with(task.getResult(com.google.android.gms.common.api.ApiException::class.java)) {
                            if (this == null) with(LoginError("GoogleRequestAccount is null")) {
                                printStackTrace()
                                view.showError(this)
                            }
                            else signInWithGoogleAccount(this)
                        }
                    } catch (e: com.google.android.gms.common.api.ApiException) {
                        // An ApiException is only recorded to Crashlytics, and the view shows no
                        // error for it.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
            }
        }

    }

    override fun signInWithFacebook() {
        facebookLogin.launchLogin(view.activity)
    }

    override fun setLocale(locale: String) {
        helper.locale = locale
    }

    /**
     * The same login-then-sign-up fallback as the Facebook path, here keyed on InvalidGoogleId.
     */
    fun signInWithGoogleAccount(account: GoogleSignInAccount) {
        view.hideEmpty()
        view.onRetry()

        // Unlike the Facebook completion, this one calls hideLoading only on failure; on success
        // the next screen opens without it.
        fun c1(isNewUser: Boolean, error: Exception?) {
            if (view.isActive()) {
                view.showContent()
                if (error == null) {
                    AppSession.currentLogin?.let { EventTracker.identifyUser(view.getContext(), it) }
                    logLoginEvent(isNewUser, LoginMethod.GOOGLE)
                    view.openNextScreen()
                } else {
                    view.hideLoading()
                    error.printStackTrace()
                    view.showError(error.toBaseException())
                }
            }
        }

        LoginTask.GoogleLoginParams.googleLogin(
            account, SharedConfig.tracker
        ) { error ->
            if (error == null) {
                c1(false, error)
            } else {
                // Only InvalidGoogleId leads to a sign-up, which counts as a new user.
                when (error) {
                    is InvalidGoogleId -> GoogleSignUp.googleSignUp(
                        account, SharedConfig.tracker
                    ) { c1(true, it) }
                    else -> c1(false, error)
                }
            }
        }
    }
}
