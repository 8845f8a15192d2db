/*
 * Click handler whose action code chooses between opening the country picker and submitting the
 * form. To submit, it reads the form fields into a RegistrationData inside a GlobalScope
 * coroutine. launchWithUiCallback then passes that model to SubmitSignUpAction, which hands it to
 * the presenter for validation and the network request.
 */
package app.signup

import android.view.View
import app.bottomsheet.CountryFilterSheet
import app.remote.RegistrationData
import app.util.getTextString
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.view.signup.SignUpActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class SignUpSubmitClickListener(private val activity: SignUpActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens the country picker, any other value submits the form
        when (action) {
            0 -> {
                CountryFilterSheet.show(
                    activity.supportFragmentManager,
                    SelectCountryAction(activity)
                )
            }
            else -> {
                launchWithUiCallback(
                    GlobalScope.async {
                        // Only the email is trimmed; the other fields keep any surrounding spaces,
                        // but values made only of whitespace still fail the presenter's blank
                        // checks.
                        RegistrationData(
                            email = activity.binding.etEmail.getTextString().trim(),
                            locale = activity.locale,
                            password = activity.binding.etPassword.getTextString(),
                            firstName = activity.binding.etFirstName.getTextString(),
                            lastName = activity.binding.etLastName.getTextString(),
                            phoneNumber = activity.binding.etMobileNumber.getTextString()
                        )
                    },
                    SubmitSignUpAction(activity)
                )
            }
        }
    }

}
