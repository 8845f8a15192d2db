/*
 * Click handler whose behavior is fixed by an action code given at construction: it either
 * finishes the sign-up activity or opens the country picker.
 */
package app.signup

import android.view.View
import app.bottomsheet.CountryFilterSheet
import com.rennerel.metrodealandroid.view.signup.SignUpActivity

class SignUpBackClickListener(private val activity: SignUpActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 closes the screen, any other value opens the country picker
        when (action) {
            0 -> {
                activity.finish()
            }
            else -> {
                // A chosen code reaches the presenter through SelectCountryAction.
                CountryFilterSheet.show(
                    activity.supportFragmentManager,
                    SelectCountryAction(activity)
                )
            }
        }

    }
}
