/*
 * Presenter contract for sign-up, covering country selection and form submission.
 */
package app.signup

import app.base.Controllable
import app.remote.RegistrationData

interface SignUpPresenter : Controllable {

    fun onCountrySelected(countryCode: String)

    fun submitSignUp(signUpModel: RegistrationData)

}
