/*
 * Runs one of two actions when clicked, fixed by the type given at construction: 0 opens the chat
 * activity, and any other value expands or collapses the support section.
 */
package contactus

import android.content.Intent
import android.view.View
import com.rennerel.metrodealandroid.view.chat.CrispChatActivity
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity

class SupportClickListener(
    private val activity: ContactUsActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.startActivity(Intent(activity, CrispChatActivity::class.java))
            }
            else -> {
                // GONE means collapsed. Opening turns the arrow from 0 to 90 degrees and closing
                // turns it back, so the angle follows the section's visibility. Unlike the contact
                // toggle, this one changes no divider.
                if (activity.binding.supportLayout.visibility == View.GONE) {
                    activity.binding.supportLayout.visibility = View.VISIBLE
                    ContactUsActivity.rotateImageView(activity.binding.imgSupportArrow, 0f, 90f)
                } else {
                    activity.binding.supportLayout.visibility = View.GONE
                    ContactUsActivity.rotateImageView(activity.binding.imgSupportArrow, 90f, 0f)
                }
            }
        }
    }
}
