/*
 * Runs one of four actions when clicked, fixed by the integer type given at construction: 0 closes
 * the activity, 1 opens a mailto link, 2 expands or collapses the contact section, and any other
 * value submits the form. It reads the activity's binding and presenter directly, so both must be
 * set up on the activity before a click can arrive.
 */
package contactus

import android.content.Intent
import android.net.Uri
import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity

class ContactUsClickListener(
    private val activity: ContactUsActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The address comes from a string resource with a mailto: prefix, and ACTION_VIEW
                // lets whichever app handles mailto links open it.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:" + activity.resources.getString(R.string.dragonpay_inquiries_email))
                )
                activity.startActivity(intent)
            }
            2 -> {
                // GONE means collapsed. Opening shows the divider and layout and turns the arrow
                // from 0 to 90 degrees, and closing reverses both, so the arrow angle follows the
                // visibility.
                if (activity.binding.contactLayout.visibility == View.GONE) {
                    activity.binding.contactDivider.visibility = View.VISIBLE
                    activity.binding.contactLayout.visibility = View.VISIBLE
                    ContactUsActivity.rotateImageView(activity.binding.imgContactArrow, 0f, 90f)
                } else {
                    activity.binding.contactLayout.visibility = View.GONE
                    activity.binding.contactDivider.visibility = View.GONE
                    ContactUsActivity.rotateImageView(activity.binding.imgContactArrow, 90f, 0f)
                }
            }
            else -> {
                // Every type other than 0, 1 or 2, including negative values, lands here.
                val contactUsObject = ContactUsObject()
                contactUsObject.generalInquiry = activity.binding.generalInquiry.text.toString()
                contactUsObject.fullName = activity.binding.fullName.text.toString()
                contactUsObject.emailAddress = activity.binding.emailAddress.text.toString()
                contactUsObject.contactNumber = activity.binding.contactNumber.text.toString()
                contactUsObject.title = activity.binding.title.text.toString()
                contactUsObject.details = activity.binding.details.text.toString()

                // Field text is passed as typed, with no checks here; validation happens in
                // submitContactUs.
                activity.presenter.submitContactUs(contactUsObject)
            }
        }
    }
}
