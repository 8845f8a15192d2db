/*
 * The first sign-in screen. It offers log-in, sign-up, Google or Facebook sign-in, or continuing
 * without an account once a country is chosen. onCreate builds the presenter, shows an optional
 * "MESSAGE" extra and wires each button to one of two listener classes by code. Results from
 * activities started for sign-in come back through onActivityResult to the presenter. When the
 * presenter is done, it calls openNextScreen, which replaces this screen with onboarding. The
 * other overrides toggle the progress bar and show errors and messages.
 */
package com.rennerel.metrodealandroid.view.loginsplash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import app.location.SharedConfig
import app.loginsplash.LoginSplashClickListener
import app.loginsplash.LoginSplashPresenter
import app.loginsplash.LoginSplashPresenterImpl
import app.loginsplash.LoginSplashView
import app.loginsplash.SignUpClickListener
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityLoginSplashBinding
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity

/**
 * The sign-in choice: email log-in or sign-up, Google or Facebook sign-in, or going on without an
 * account once a country is chosen. A "MESSAGE" extra (a forced log-out's reason) is shown on top.
 */
class LoginSplashActivity : BaseActivity(), LoginSplashView {

    /**
     * Static so that the country sheet can call it with only this activity at hand. The activity
     * argument is not used.
     */
    companion object {
        /**
         * Stores the country code picked in the country sheet as the session's locale.
         */
        fun saveCountryCode(activity: LoginSplashActivity, code: String) {
            SharedConfig.session.setLocale(code)
        }
    }

    lateinit var binding: ActivityLoginSplashBinding
    /**
     * Renames the setter so it does not clash with the view interface's methods on the JVM. The
     * field is assigned only in showData.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: LoginSplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter reaches this activity only through showData. It must have been called
        // before onActivityResult can use the presenter.
        LoginSplashPresenterImpl(this)

        val message = intent.getStringExtra("MESSAGE")
        // isNullOrBlank covers a missing extra as well as an empty or whitespace-only message. In
        // those cases tvMessage keeps the layout's own visibility.
        if (!message.isNullOrBlank()) {
            binding.tvMessage.text = message
            binding.tvMessage.visibility = View.VISIBLE
        }

        // The listener classes tell the buttons apart by the code. Codes 0 to 3 and 0 to 1 each
        // belong to one view.
        binding.btnLogin.setOnClickListener(LoginSplashClickListener(this, 0))
        binding.btnContinue.setOnClickListener(LoginSplashClickListener(this, 1))
        binding.btnGoogle.setOnClickListener(LoginSplashClickListener(this, 2))
        binding.tvPrivacy.setOnClickListener(LoginSplashClickListener(this, 3))
        binding.btnSignUp.setOnClickListener(SignUpClickListener(this, 0))
        binding.btnFacebook.setOnClickListener(SignUpClickListener(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base class has seen the result, so the presenter can finish a
        // sign-in started from this activity.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Signed in, or a country chosen to go on without an account: the onboarding pages follow.
     */
    override fun openNextScreen() {
        startActivity(Intent(this, OnBoardingActivity::class.java))
        // Only this activity finishes, unlike the finishAffinity used elsewhere after sign-in.
        finish()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun isReady(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false both when there is no active network (null) and when the network is not
        // connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun showData(data: LoginSplashPresenter) {
        presenter = data
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showEmpty() {
    }

    /**
     * Despite its name, this shows the progress bar; showContent hides it again.
     */
    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        showSnackbar(message, false, false)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showRetry() {
    }

    override fun onRetry() {
    }
}
