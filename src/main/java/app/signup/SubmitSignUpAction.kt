/*
 * Takes the assembled form model and passes it to the activity's presenter, which validates and
 * submits it.
 */
package app.signup

import app.remote.RegistrationData
import com.rennerel.metrodealandroid.view.signup.SignUpActivity

class SubmitSignUpAction(private val activity: SignUpActivity) : (RegistrationData) -> Unit {

    override fun invoke(signUpModel: RegistrationData) {
        activity.presenter.submitSignUp(signUpModel)
    }

}
