package com.rennerel.metrodealandroid.view.signup

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import app.login.PasswordToggleListener
import app.signup.SignUpBackClickListener
import app.signup.SignUpPresenter
import app.signup.SignUpPresenterImpl
import app.signup.SignUpSubmitClickListener
import app.signup.SignUpView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivitySignUpBinding
import com.rennerel.metrodealandroid.view.main.MainActivity

/**
 * Email sign-up (NormalRegistration): the form, the country it is made for, and the presenter's
 * checks shown as its errors.
 */
class SignUpActivity : BaseActivity(), SignUpView {

    lateinit var binding: ActivitySignUpBinding
    /**
     * Keeps the generated setter off the JVM name setPresenter; the presenter is handed over
     * through showData instead.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: SignUpPresenter

    /**
     * The country code the sign-up is made for; set by setCountryCode.
     */
    var locale: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // presenter.start() below reads the lateinit presenter, so it must have been assigned
        // through showData by then.
        SignUpPresenterImpl(this)

        binding.backButton.setOnClickListener(SignUpBackClickListener(this, 0))
        binding.tvCountry.setOnClickListener(SignUpSubmitClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(SignUpSubmitClickListener(this, 1))
        binding.ivPasswordToggle.setOnTouchListener(PasswordToggleListener(this, 1))
        presenter.start()
    }

    override fun setCountryCode(code: String) {
        locale = code
        // Only the label is upper-cased; locale keeps the code exactly as given, so "id" is shown
        // as "ID".
        binding.tvCountry.text = code.uppercase()
    }

    /**
     * Signed up and signed in: the main screen opens in place of the sign-in screens.
     */
    override fun onSignUpSuccess() {
        startActivity(Intent(this, MainActivity::class.java))
        // Closes this and every activity below it in the task, so Back from the main screen does
        // not return to sign-up.
        finishAffinity()
    }

    override fun openVerification(email: String) {
        // The application context keeps the long toast from holding a reference to this activity.
        Toast.makeText(applicationContext, getString(R.string.start_verify_email, email), Toast.LENGTH_LONG).show()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun isReady(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null and the comparison with true gives
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun showData(data: SignUpPresenter) {
        presenter = data
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called when the sign-up failed: the button can be used again.
     */
    override fun hideLoading() {
        // Only the button is re-enabled; the progress bar is hidden by showContent.
        binding.btnSubmit.isEnabled = true
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showEmpty() {
        hideKeyboard()
    }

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

    /**
     * Called when the sign-up request starts: the button waits for its answer.
     */
    override fun onRetry() {
        binding.btnSubmit.isEnabled = false
    }
}
