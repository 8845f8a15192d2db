/*
 * One click handler serves two controls on the deletion screen, chosen by the action code given at
 * construction: code 0 flips the activity's termsAccepted flag and redraws the check mark to
 * match, and every other code passes the current flag to the presenter's confirmDelete.
 */
package app.deleteaccount

import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.editprofile.deleteaccountrequest.DeleteAccountRequestActivity

class DeleteAccountClickListener(private val activity: DeleteAccountRequestActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // toggle the agreement and update its check mark
                activity.termsAccepted = !activity.termsAccepted
                if (activity.termsAccepted) {
                    activity.binding.checkboxImage.setImageResource(R.drawable.ic_multi_selection_selected)
                } else {
                    activity.binding.checkboxImage.setImageResource(R.drawable.ic_multi_selection_empty)
                }
            }
            else -> {
                activity.presenter.confirmDelete(activity.termsAccepted)
            }
        }
    }
}
