/*
 * Collects an email and asks the presenter to send a password-reset request. Submit and back go to
 * a shared listener by code, and the privacy text goes to a dispatcher. The presenter checks
 * connectivity through isReady before a request. It then calls hideEmpty as the request starts,
 * showContent and hideLoading when it ends, and showResetSuccess, showInvalidEmail or an error.
 */
package com.rennerel.metrodealandroid.view.forgetpassword

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import app.clicks.ClickDispatcher
import app.forgetpassword.ForgetPasswordClickListener
import app.forgetpassword.ForgetPasswordPresenter
import app.forgetpassword.ForgetPasswordPresenterImpl
import app.forgetpassword.ForgetPasswordView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityForgetPasswordBinding

/**
 * Asks for the account's email and sends the ForgotPassword request through the presenter.
 */
class ForgetPasswordActivity : BaseActivity(), ForgetPasswordView {

    lateinit var binding: ActivityForgetPasswordBinding
    /**
     * Renames the setter on the JVM. The presenter is assigned only through showData, and Kotlin
     * throws if it is read before that.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: ForgetPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The new presenter is not kept here. It is stored only if it calls showData.
        ForgetPasswordPresenterImpl(this)

        binding.btnSubmit.setOnClickListener(ForgetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ForgetPasswordClickListener(this, 1))
        // The dispatcher takes the code first and the activity second, the reverse of the
        // listeners above.
        binding.tvPrivacy.setOnClickListener(ClickDispatcher(18, this))
    }

    override fun showError(error: String) {
        showErrorSnackbar(error)
    }

    override fun showInvalidEmail() {
        showErrorSnackbar(getString(R.string.start_invalid_email))
    }

    override fun showResetSuccess() {
        showSnackbar(getString(R.string.start_reset_sent), false, true)
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun isReady(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network at all. The safe call plus == true
        // turns both that case and a network that is not connected into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun showData(data: ForgetPasswordPresenter) {
        presenter = data
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called when the request has finished: the button can be used again.
     */
    override fun hideLoading() {
        // Progress is hidden separately by showContent.
        binding.btnSubmit.isEnabled = true
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    /**
     * No empty state is shown on this screen.
     */
    override fun showEmpty() {
    }

    /**
     * Called when the request starts: progress shows and the button waits for the answer.
     */
    override fun hideEmpty() {
        // Disabling the button while the request runs keeps repeated taps from sending a second
        // reset request.
        hideKeyboard()
        binding.btnSubmit.isEnabled = false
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

    /**
     * Retry is not offered here; both retry hooks do nothing.
     */
    override fun showRetry() {
    }

    override fun onRetry() {
    }
}
