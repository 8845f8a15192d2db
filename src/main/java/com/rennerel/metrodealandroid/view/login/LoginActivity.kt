package com.rennerel.metrodealandroid.view.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseActivity
import app.location.SharedConfig
import app.login.LoginButtonListener
import app.login.LoginClickListener
import app.login.LoginPresenter
import app.login.LoginPresenterImpl
import app.login.LoginView
import app.login.PasswordToggleListener
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityLoginBinding
import com.rennerel.metrodealandroid.view.main.MainActivity

/**
 * Email and password log-in, with Google and Facebook sign-in beside it; the presenter checks the
 * input and shows what is wrong as its errors.
 */
class LoginActivity : BaseActivity(), LoginView {

    companion object {
        /**
         * Stores the country code picked in the country sheet as the session's locale.
         */
        fun saveOtpCode(activity: LoginActivity, code: String) {
            // The activity argument is not used; the code goes straight to the session.
            SharedConfig.session.setLocale(code)
        }
    }

    lateinit var binding: ActivityLoginBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The instance is not kept. It reaches the presenter field through showData.
        LoginPresenterImpl(this)

        binding.btnLogin.setOnClickListener(LoginButtonListener(this, 0))
        binding.btnFacebook.setOnClickListener(LoginButtonListener(this, 1))
        binding.tvPrivacy.setOnClickListener(LoginButtonListener(this, 2))
        binding.btnSignUp.setOnClickListener(LoginClickListener(this, 0))
        binding.backButton.setOnClickListener(LoginClickListener(this, 1))
        binding.btnGoogle.setOnClickListener(LoginClickListener(this, 2))
        binding.tvForgotPassword.setOnClickListener(LoginClickListener(this, 3))
        // A touch listener rather than a click listener, so the toggle can follow press and
        // release.
        binding.ivPasswordToggle.setOnTouchListener(PasswordToggleListener(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and the presenter decides which belong to the Google or
        // Facebook sign-in.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The activity the Google and Facebook sign-ins start from.
     */
    override fun createAlertDialog(): AppCompatActivity = this

    /**
     * Called once signed in: the main screen opens in place of the sign-in screens.
     */
    override fun showProgress() {
        startActivity(Intent(this, MainActivity::class.java))
        // finishAffinity closes every sign-in screen of this task, so back cannot return to them.
        finishAffinity()
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun isReady(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Ready only with a connected active network. No network at all counts as not ready.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The only place presenter is assigned.
     */
    override fun showData(data: LoginPresenter) {
        presenter = data
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called when a sign-in failed: the button can be used again.
     */
    override fun hideLoading() {
        // Progress is hidden separately, in showContent.
        binding.btnLogin.isEnabled = true
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showEmpty() {
        hideKeyboard()
    }

    override fun hideEmpty() {
        // Despite the name, this shows progress.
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
     * Called when a sign-in starts: the button waits for its answer.
     */
    override fun onRetry() {
        // Stays disabled until hideLoading re-enables it after a failure.
        binding.btnLogin.isEnabled = false
    }
}
