/*
 * Validates sign-up form data and, if it passes, submits it through a call manager;
 * SignUpResultAction handles the completion. The presenter registers itself with the view when it
 * is constructed. On start it sets the stored session locale as the country code, and it forwards
 * picker selections to the view. Validation stops at the first field that fails and shows one
 * error for that field.
 */
package app.signup

import app.deleteaccount.DefaultFactory
import app.location.SharedConfig
import app.remote.RegistrationData
import app.util.IconFactory
import com.rennerel.metrodealandroid.base.CountryRequired
import com.rennerel.metrodealandroid.base.FirstNameRequired
import com.rennerel.metrodealandroid.base.InvalidEmail
import com.rennerel.metrodealandroid.base.InvalidPassword
import com.rennerel.metrodealandroid.base.LastNameRequired
import com.rennerel.metrodealandroid.base.MobileNumberRequired
import com.rennerel.metrodealandroid.base.NoNetwork

class SignUpPresenterImpl(val view: SignUpView) : SignUpPresenter {

    private val callManager = DefaultFactory()

    init {
        view.showData(this)
    }

    override fun start() {
        this.view.setCountryCode(SharedConfig.session.getLocale())
    }

    override fun onCountrySelected(countryCode: String) {
        view.setCountryCode(countryCode)
    }

    override fun submitSignUp(signUpModel: RegistrationData) {


        view.showEmpty()

        // Checks run in this order, so with no network and a blank first name, only the network
        // error is shown.
        if (!view.isReady()) {
            view.showError(NoNetwork("No Internet Connection"))
            return
        } else if (signUpModel.firstName.isBlank()) {
            view.showError(FirstNameRequired())
            return
        } else if (signUpModel.lastName.isBlank()) {
            view.showError(LastNameRequired())
            return
        } else if (signUpModel.phoneNumber.isBlank()) {
            view.showError(MobileNumberRequired())
            return
        } else if (signUpModel.locale.isBlank()) {
            view.showError(CountryRequired())
            return
        } else if (signUpModel.email.isBlank() || !IconFactory.isValidEmail(signUpModel.email)) {
            view.showError(InvalidEmail("Invalid Email"))
            return
        } else if (signUpModel.password.isBlank()) {
            view.showError(InvalidPassword())
            return
        }

        view.hideEmpty()
        view.onRetry()
        // The result action keeps the model so that its locale can be saved to the session if the
        // request succeeds.
        callManager.submitSignUp(
            signUpModel,
            SignUpResultAction(
                signUpModel,
                this
            )
        )
    }
}
