/*
 * Wires the redeem screen to its presenter. Building RedeemCodePresenterImpl hands the presenter
 * back through setPresenter. The view callbacks below let the presenter toggle the progress bar
 * and the redeem button, set the texts and load the background. A tap on btnRedeem passes the
 * field's current text to presenter.submitCode, and the answer comes back through onVerified,
 * showErrorMessage or showError.
 */
package com.rennerel.metrodealandroid.view.dalnerix.redeemcredits

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.binding.ActivityRedeemCreditsBinding
import app.model.GiftDetail
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import redeem.RedeemBackgroundTarget
import redeem.RedeemButtonClickListener
import redeem.RedeemCodePresenter
import redeem.RedeemCodePresenterImpl
import redeem.RedeemCodeView
import redeem.RedeemLayoutListener
import redeem.RedeemNavClickListener

/**
 * Redeem a code for credits: the customer types or pastes a code; a valid one adds its credits
 * once and shows the backend's message, a used or wrong one shows the refusal.
 */
class RedeemCreditsActivity : BaseActivity(), RedeemCodeView {
    lateinit var binding: ActivityRedeemCreditsBinding
    /**
     * The JvmName stops the property's generated setter from clashing on the JVM with the
     * setPresenter override below, which takes the same argument type.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: RedeemCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The new object is not kept. presenter is assigned only through setPresenter, so that
        // call has to happen here, before any btnRedeem tap reads it.
        RedeemCodePresenterImpl(this)
        binding.imgClose.setOnClickListener(RedeemButtonClickListener(this, 0))
        binding.imgInfo.setOnClickListener(RedeemButtonClickListener(this, 1))
        binding.imgPaste.setOnClickListener(RedeemButtonClickListener(this, 2))
        binding.btnMyGifts.setOnClickListener(RedeemNavClickListener(this, 1))
        binding.btnRedeem.setOnClickListener { presenter.submitCode(binding.codeField.text.toString()) }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(RedeemLayoutListener(this))
    }

    fun showRedeemInfo() {
        AlertDialog.Builder(this).setMessage(R.string.gifts_redeem_info).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onVerified() {
        // Clearing the field after a success means the next tap submits whatever is typed next,
        // not the code just redeemed.
        binding.codeField.setText("")
        showSnackbar(getString(R.string.gifts_redeem_done), false, true)
    }

    override fun showSubtitle(text: String) { binding.tvSubtitle.text = text }

    override fun onAccountLoaded(account: GiftDetail) {
        // An empty template URL skips the Glide load entirely.
        if (account.template.isNotEmpty()) {
            Glide.with(this).asBitmap().load(account.template).into(RedeemBackgroundTarget(this))
        }
    }

    override fun showNoticeText(text: String) { binding.tvNotice.text = text }

    override fun showErrorMessage(message: String) = showErrorSnackbar(message)

    /**
     * Disables the button; in this class only showContent enables it again.
     */
    override fun onRetry() { binding.btnRedeem.isEnabled = false }

    /**
     * hideEmpty and showContent are the pair that show and hide progressBar, and showContent also
     * re-enables the redeem button.
     */
    override fun hideEmpty() { binding.progressBar.visibility = View.VISIBLE }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.btnRedeem.isEnabled = true
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: RedeemCodePresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))
}
