/*
 * Shows the merchant contact form and acts as the view side of SellPresenter, which receives this
 * activity in its constructor; setPresenter is the only place the presenter field is filled. The
 * spinner lists a string-array resource of categories and reports selections through
 * SellWithUsSpinnerListener. The zip field's focus changes and the back and submit buttons go
 * through shared listener classes. In the presenter's callbacks, hideEmpty and hideLoading toggle
 * the progress bar, showMessage shows a toast, and clear empties the form.
 */
package com.rennerel.metrodealandroid.view.sellwithus

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import app.base.BaseActivity
import app.listeners.FocusChangeListener
import clicks.SellPresenter
import clicks.SellWithUsClickListener
import clicks.SellWithUsPresenter
import clicks.SellWithUsSpinnerListener
import clicks.SellWithUsView
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivitySellWithUsBinding

/**
 * The merchant contact form (SellMerchantContact): category, monthly budget, prices and the
 * business's details.
 */
class SellWithUsActivity : BaseActivity(), SellWithUsPresenter {

    lateinit var binding: ActivitySellWithUsBinding
    /**
     * Java callers see this setter as assignPresenter; it is set only through setPresenter.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: SellWithUsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellWithUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SellPresenter(this)
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.sell_with_us_categories))
        binding.spinner.onItemSelectedListener = SellWithUsSpinnerListener(this)
        binding.zipInput.onFocusChangeListener = FocusChangeListener(2, this)
        binding.backButton.setOnClickListener(SellWithUsClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(SellWithUsClickListener(this, 1))
    }

    override fun clear() {
        // This empties the nine text inputs and leaves the spinner's selection as it is.
        listOf(binding.addressInput, binding.nameInput, binding.noteInput, binding.cityInput, binding.emailInput,
            binding.stateInput, binding.phoneInput, binding.countryInput, binding.zipInput).forEach { it.setText("") }
    }

    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getContext(): Context = this
    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: SellWithUsView) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        // The progress bar is hidden first so it does not keep spinning under the error message.
        hideLoading()
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
