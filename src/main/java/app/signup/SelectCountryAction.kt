/*
 * Forwards a country code chosen in the picker to the sign-up presenter.
 */
package app.signup

import com.rennerel.metrodealandroid.view.signup.SignUpActivity

class SelectCountryAction(private val activity: SignUpActivity) : (String) -> Unit {

    override fun invoke(code: String) {
        activity.presenter.onCountrySelected(code)
    }

}
