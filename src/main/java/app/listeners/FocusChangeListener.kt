/*
 * Swaps an input field's background between an active and an idle drawable as focus enters or
 * leaves it. Mode 1 styles ContactUsActivity's detailsInput; every other mode casts the target to
 * SellWithUsActivity and styles its zipInput, so a target of the wrong type throws
 * ClassCastException on the first focus change.
 */
package app.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity

class FocusChangeListener(
        private val mode: Int,
        private val target: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Both branches use the same drawable pair, fetched again with the activity as context on
        // each focus change rather than cached.
        when (mode) {
            1 -> (target as ContactUsActivity).apply {
                if (hasFocus) {
                    binding.detailsInput.background = ContextCompat.getDrawable(
                            this, R.drawable.edittext_rectangle_details_active
                    )
                } else {
                    binding.detailsInput.background = ContextCompat.getDrawable(
                            this, R.drawable.edittext_rectangle_details
                    )
                }
            }
            else -> (target as SellWithUsActivity).apply {
                if (hasFocus) {
                    binding.zipInput.background = ContextCompat.getDrawable(
                            this, R.drawable.edittext_rectangle_details_active
                    )
                } else {
                    binding.zipInput.background = ContextCompat.getDrawable(
                            this, R.drawable.edittext_rectangle_details
                    )
                }
            }
        }
    }

}
