/*
 * Shows the signed-in account's profile in a form and forwards taps to the profile presenter.
 * onCreate inflates the layout, builds a ProfilePresenter, hooks the buttons and sections to the
 * shared handler classes, then calls presenter.start(). The presenter pushes each account value
 * back through the show methods and drives the loading and error state. dismissDialog is the way
 * out after a deal-location change: the whole task is cleared and the sign-in splash opens.
 */
package com.rennerel.metrodealandroid.view.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseActivity
import app.model.Countries
import app.profile.EditProfileButtonHandler
import app.profile.EditProfileClickHandler
import app.profile.EditProfilePresenter
import app.profile.EditProfileView
import app.profile.ProfilePresenter
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityEditProfileBinding
import com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest.DeleteAccountRequestActivity
import com.rennerel.metrodealandroid.view.loginsplash.LoginSplashActivity
import java.util.Date

/**
 * The account's profile form: the presenter fills it from the signed-in account and saves it
 * through EditUserInfo; country, gender and birth date come from their pickers.
 */
class EditProfileActivity : BaseActivity(), EditProfileView {

    companion object {
        const val REQUEST_CODE = 1001
    }

    lateinit var binding: ActivityEditProfileBinding
    /**
     * Renames the property setter on the JVM so that it does not clash with the
     * setPresenter(EditProfilePresenter) override below. Both would otherwise compile to the same
     * signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: EditProfilePresenter
    /**
     * Null until a birth date is picked. Nothing in this class sets either birth-date field.
     */
    var selectedBirthdate: Date? = null
    var previousBirthdate: Date? = null
    var country: Countries? = null
    /**
     * Kept in step with the email shown on screen by showEmail. It starts empty until the
     * presenter reports an email.
     */
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProfilePresenter(this)

        // Each listener gets this activity and a code. The shared handler class tells the views
        // apart by that code, so every view here gets its own code.
        binding.backButton.setOnClickListener(EditProfileButtonHandler(this, 0))
        binding.clearButton.setOnClickListener(EditProfileButtonHandler(this, 1))
        binding.countrySection.setOnClickListener(EditProfileButtonHandler(this, 2))
        binding.deleteButton.setOnClickListener(EditProfileButtonHandler(this, 3))
        binding.titleText.setOnClickListener(EditProfileClickHandler(this, 1))
        binding.sectionTwo.setOnClickListener(EditProfileClickHandler(this, 2))
        // presenter is lateinit. If setPresenter has not run by now, Kotlin throws
        // UninitializedPropertyAccessException.
        presenter.start()
    }

    override fun onDestroy() {
        // Stops the presenter while the activity is still intact, before the base class tears it
        // down.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Called by the delete-account confirmation (ActivityDialogListener code 1).
     */
    fun openDeleteAccountRequest() {
        startActivity(Intent(this, DeleteAccountRequestActivity::class.java))
    }

    override fun showFirstName(firstName: String) = binding.stateInput.setText(firstName)
    override fun showLastName(lastName: String) = binding.zipInput.setText(lastName)
    override fun showGender(gender: String) { binding.messageText.text = gender }
    override fun setGender(show: String) { binding.messageText.text = show }
    /**
     * Stores the email in the field as well as showing it, so the activity keeps the last value it
     * received.
     */
    override fun showEmail(email: String) {
        this.email = email
        binding.cityInput.setText(email)
    }
    override fun showProvince(show: String) = binding.emailInput.setText(show)
    override fun showCityMunicipality(email: String) = binding.nameInput.setText(email)
    override fun showContactNumber(show: String) = binding.addressInput.setText(show)
    override fun showCountry(show: String) { binding.subtitleText.text = show }
    override fun showZipCode(show: String) = binding.countryInput.setText(show)
    override fun showUnitNoStreetAddress(show: String) = binding.noteInput.setText(show)

    override fun showLoading5() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Besides hiding progress, this turns the clear button back on.
     */
    override fun hideLoading6() {
        binding.progressBar.visibility = View.GONE
        binding.clearButton.isEnabled = true
    }

    override fun showError(show: String) {
        showErrorSnackbar(show)
    }

    /**
     * Only the country is used; the province argument is ignored. The chosen Countries is stored
     * so the presenter's later calls can read it.
     */
    override fun showLookupResult(result: Countries, province: String) {
        country = result
        binding.subtitleText.text = result.countryName
    }

    override fun createDialog(): AppCompatActivity = this

    /**
     * After a deal-location change the account is signed out: the sign-in screens open anew.
     */
    override fun dismissDialog() {
        // finishAffinity closes this activity and every activity below it in the task. Back then
        // cannot return to a signed-out profile.
        startActivity(Intent(this, LoginSplashActivity::class.java))
        finishAffinity()
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: EditProfilePresenter) {
        this.presenter = presenter
    }

    /**
     * Stops the loading state first, so the clear button is enabled again after a failure.
     */
    override fun showError(error: BaseException) {
        hideLoading6()
        showErrorSnackbar(error.getDisplayMessage(this))
    }

    override fun showMessage(message: String) {
        showSnackbar(message, false, true)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
