package com.rennerel.metrodealandroid.view.deal.buy.addressform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.address2.AddressFormModel
import app.address2.AddressPresenter
import app.address2.AddressPresenterImpl
import app.address2.AddressView
import app.base.BaseActivity
import app.binding.CheckoutFormBinding
import app.clicks.ClickDispatcher
import app.listeners.ViewClickListener
import com.rennerel.metrodealandroid.base.BaseException

/**
 * Delivery address form opened by the payment screen; a valid form goes back to it as
 * FORM_RESULT. The edit fields map to AddressFormModel as ViewClickListener reads them: fifth is
 * the street address, first the city, second the mobile, third the locale, fourth the district.
 */
class AddressFormActivity : BaseActivity(), AddressView {

    lateinit var binding: CheckoutFormBinding
    /**
     * Renamed so the property setter does not clash on the JVM with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: AddressPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The constructor sets presenter through setPresenter, and loadAddress below relies on
        // that.
        AddressPresenterImpl(this)

        binding.toolbarInclude.imgBack.setOnClickListener(ClickDispatcher(10, this))
        binding.submitButton.setOnClickListener(ViewClickListener(9, this))
        // The form stays hidden behind the progress bar until the presenter calls showForm and
        // hideLoading4.
        binding.formContainer.visibility = View.GONE
        showProgress()
        presenter.loadAddress()
    }

    override fun setStreetAddress(streetAddress: String) {
        binding.fifthEdit.setText(streetAddress)
    }

    override fun setMobile(mobile: String) {
        binding.secondEdit.setText(mobile)
    }

    override fun setDistrict(district: String) {
        binding.fourthEdit.setText(district)
    }

    override fun showPhFields() {
        // Shows the city field and hides the district; showThFields shows the district but leaves
        // the city as it was.
        binding.firstEdit.visibility = View.VISIBLE
        binding.fourthEdit.visibility = View.GONE
    }

    override fun showThFields() {
        binding.fourthEdit.visibility = View.VISIBLE
    }

    override fun hidePhPostCode() {
        // The form has no post-code field.
    }

    override fun hideThPostCode() {
        // The form has no post-code field.
    }

    override fun showForm() {
        binding.formContainer.visibility = View.VISIBLE
    }

    override fun hideLoading4() {
        hideProgress2()
    }

    override fun submitForm(address: AddressFormModel) {
        // Only this path sets a result; leaving any other way returns the Activity default,
        // RESULT_CANCELED.
        setResult(RESULT_OK, Intent().putExtra("FORM_RESULT", address))
        finish()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: AddressPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
