package com.rennerel.metrodealandroid.view.contactus

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import app.base.BaseActivity
import app.listeners.FocusChangeListener
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityContactUsBinding
import contactus.ContactUsClickListener
import contactus.ContactUsPresenter
import contactus.ContactUsPresenterContract
import contactus.ContactUsView
import contactus.SpinnerSelectionListener
import contactus.SupportClickListener

/**
 * Contact us: the inquiry form (CustomerInquiry), the store's contact details and the support
 * chat.
 */
class ContactUsActivity : BaseActivity(), ContactUsView {

    companion object {
        /** Turns the section arrow from one angle to another. */
        fun rotateImageView(view: ImageView, from: Float, to: Float) {
            // Animates the view's rotation property over 200 ms; from 0 to 180 turns the arrow to
            // point the other way.
            ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(200).start()
        }
    }

    lateinit var binding: ActivityContactUsBinding
    /**
     * Renamed so the property setter does not clash on the JVM with the setPresenter override,
     * which takes the same parameter type.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: ContactUsPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ContactUsClickListener(this, 0))
        binding.tvEmail.setOnClickListener(ContactUsClickListener(this, 1))
        binding.contactSection.setOnClickListener(ContactUsClickListener(this, 2))
        binding.btnSend.setOnClickListener(ContactUsClickListener(this, 3))
        binding.btnChat.setOnClickListener(SupportClickListener(this, 0))
        binding.supportSection.setOnClickListener(SupportClickListener(this, 1))
        binding.spinner.onItemSelectedListener = SpinnerSelectionListener(this)
        binding.details.onFocusChangeListener = FocusChangeListener(1, this)
        // The presenter is not kept here; presenter is only set once setPresenter is called, and
        // reading it earlier throws UninitializedPropertyAccessException.
        ContactUsPresenter(this)
    }

    override fun showInquiryOptions(landlineList: List<String>) {
        // Each string becomes one dropdown row, in list order.
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, landlineList)
    }

    override fun showContactOptions(landlineList: List<String>) {
        // One entry per line; an empty list leaves the text empty.
        binding.tvHours.text = landlineList.joinToString("\n")
    }

    override fun showSelectedInquiry(string: String) {
        binding.tvEmail.text = string
    }

    override fun setChatAvailable(isAvailable: Boolean) {
        binding.btnChat.visibility = if (isAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Empties the five text fields; the spinner keeps its selection.
     */
    override fun clear() {
        binding.fullName.setText("")
        binding.emailAddress.setText("")
        binding.contactNumber.setText("")
        binding.title.setText("")
        binding.details.setText("")
    }

    /**
     * hideEmpty and showContent only toggle the progress bar: hideEmpty shows it, showContent
     * hides it.
     */
    override fun hideEmpty() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showContent() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getContext(): Context = this
    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: ContactUsPresenterContract) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        // The progress bar is hidden first so it does not keep spinning behind the error.
        showContent()
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
