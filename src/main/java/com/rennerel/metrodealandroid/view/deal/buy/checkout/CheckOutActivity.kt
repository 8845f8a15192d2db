/*
 * Runs the checkout screen for the deal passed as DEAL_ID. onCreate builds CheckOutPresenterImpl,
 * routes each button to CheckOutNavListener or CheckOutClickListener by index, then asks the
 * presenter to load the deal. The CheckOutView callbacks below only set texts, visibility and
 * enabled flags on the binding. All three success callbacks end the screen the same way, returning
 * RESULT_OK to the caller.
 */
package com.rennerel.metrodealandroid.view.deal.buy.checkout

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import checkout.CheckOutClickListener
import checkout.CheckOutNavListener
import checkout.CheckOutPresenter
import checkout.CheckOutPresenterImpl
import checkout.CheckOutView
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityCheckOutBinding
import payment.CheckoutState

/**
 * Single-deal checkout: quantity, coupon, credits and placing the order. Started with DEAL_ID; the
 * presenter hands itself over through setPresenter while it is built.
 */
class CheckOutActivity : BaseActivity(), CheckOutView {
    /**
     * Named assignPresenter on the JVM so the property setter does not clash with the setPresenter
     * override, which takes the same type.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: CheckOutPresenter
    lateinit var binding: ActivityCheckOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing DEAL_ID reaches the presenter as -1L. The constructor's result is not kept;
        // the presenter arrives through setPresenter.
        CheckOutPresenterImpl(intent.getLongExtra("DEAL_ID", -1L), this)
        binding.imgBack.setOnClickListener(CheckOutNavListener(this, 1))
        binding.btnDecrease.setOnClickListener(CheckOutNavListener(this, 0))
        binding.btnApplyCredits.setOnClickListener(CheckOutNavListener(this, 2))
        binding.btnRemoveCredits.setOnClickListener(CheckOutNavListener(this, 3))
        binding.btnIncrease.setOnClickListener(CheckOutClickListener(this, 0))
        binding.btnPlaceOrder.setOnClickListener(CheckOutClickListener(this, 1))
        binding.btnApplyCoupon.setOnClickListener(CheckOutClickListener(this, 2))
        binding.btnRemoveCoupon.setOnClickListener(CheckOutClickListener(this, 3))
        // Runs last, after presenter is set and every listener is attached.
        presenter.loadDeal()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: CheckOutPresenter) {
        this.presenter = presenter
    }

    override fun setCouponEnabled(enabled: Boolean) {
        binding.couponInput.isEnabled = enabled
    }

    override fun setDealImage(string: String) {
        Glide.with(this).load(string).into(binding.imgDeal)
    }

    override fun setQuantity(quantity: Int) {
        binding.tvQuantity.text = quantity.toString()
    }

    override fun setDealName(string: String) {
        binding.tvDealName.text = string
    }

    override fun setDealPrice(price: Long) {
        // Each amount goes through the php_price string, used as a String.format pattern with the
        // value as its only argument.
        binding.tvDealPrice.text = getString(R.string.php_price).format(price)
    }

    override fun showSubtotal(subtotal: Long) {
        binding.tvSubtotal.text = getString(R.string.php_price).format(subtotal)
    }

    override fun showCouponApplied() {
        binding.couponEntryView.visibility = View.GONE
        binding.couponAppliedView.visibility = View.VISIBLE
    }

    override fun showInvalidCoupon() {
        showErrorSnackbar(getString(R.string.pay_invalid_coupon))
    }

    override fun setDealTitle(title: String) {
        binding.tvDealTitle.text = title
    }

    override fun showPriceBreakdown() {
        binding.tvSubtotal.visibility = View.VISIBLE
        binding.tvShippingFee.visibility = View.VISIBLE
    }

    override fun setCredits(credits: Long) {
        binding.tvCredits.text = getString(R.string.php_price).format(credits)
    }

    override fun showOrderSuccess(item: CheckoutState, userId: Long) {
        // item and userId are not used; the caller gets only RESULT_OK and no data.
        setResult(RESULT_OK)
        finish()
    }

    override fun showCouponInput() {
        binding.couponInput.isEnabled = true
    }

    override fun setShippingFee(shippingFee: Long) {
        binding.tvShippingFee.text = getString(R.string.php_price).format(shippingFee)
    }

    /**
     * Shows negate exactly as passed, formatted like the other amounts.
     */
    override fun showTotal(negate: Long) {
        binding.tvTotal.text = getString(R.string.php_price).format(negate)
    }

    override fun showCreditOrderSuccess(item: CheckoutState, userId: Long) = showOrderSuccess(item, userId)

    override fun showMaxQuantity(maxQuantity: Int) {
        // Reads the quantity back from tvQuantity, so setQuantity must run first; text that is not
        // a number counts as 0. With quantity 3 and maxQuantity 3 the button is disabled, and with
        // 2 it stays enabled. The check runs only when this method is called again.
        binding.btnIncrease.isEnabled = (binding.tvQuantity.text.toString().toIntOrNull() ?: 0) < maxQuantity
    }

    override fun showPendingOrder(item: CheckoutState, userId: Long) = showOrderSuccess(item, userId)

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * hideEmpty and showContent map onto the progress bar: the first shows it, the second hides
     * it.
     */
    override fun hideEmpty() = showProgress()

    override fun showContent() = hideProgress()

    override fun showEmptyState() {
        // Returns the credits section to entry mode: the entry view is shown and the applied view
        // hidden.
        binding.creditsEntryView.visibility = View.VISIBLE
        binding.creditsAppliedView.visibility = View.GONE
    }

    /**
     * Fallback with a generic message for when there is no BaseException to describe the failure.
     */
    override fun showError() {
        showErrorSnackbar(getString(R.string.something_went_wrong))
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
