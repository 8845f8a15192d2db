package app.forgetpassword

import android.view.View
import com.rennerel.metrodealandroid.view.forgetpassword.ForgetPasswordActivity

/**
 * Created once per button; kind picks the action when clicked.
 */
class ForgetPasswordClickListener(val activity: ForgetPasswordActivity, val kind: Int) : View.OnClickListener {

    // Kind 0 submits the entered e-mail, any other kind closes the screen
    override fun onClick(v: View) {
        // Every kind other than 0 takes the close branch, so an unknown kind never submits.
        when (kind) {
            0 -> with(activity) {
                presenter.submitEmail(binding.searchInput.text.toString())
            }
            else -> {
                activity.finish()
            }
        }
    }

}
