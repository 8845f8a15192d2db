/*
 * Handles the sell-with-us form buttons. Kind 0 closes the activity. Any other kind reads the form
 * fields into a SellWithUsObject and passes it to the activity presenter's submit.
 */
package clicks

import android.view.View
import android.widget.RadioButton
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity

class SellWithUsClickListener(val activity: SellWithUsActivity, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> activity.finish()
            else -> {
                with(activity)
                {
                    // Fields are read fresh on each click, and String.format with %s turns each
                    // input's text into a plain String.
                    val data = SellWithUsObject().apply {
                        // The title text holds whatever the spinner listener last mirrored from
                        // the selected spinner item.
                        category = binding.titleText.text.toString()
                        // Looks up the checked radio button by id; with nothing checked,
                        // checkedRadioButtonId is -1, no view is found and the budget stays empty.
                        budget = binding.root.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)?.text?.toString() ?: ""
                        averagePrice = String.format("%s", binding.addressInput.text)
                        averageDiscount = String.format("%s", binding.nameInput.text)
                        businessName = String.format("%s", binding.noteInput.text)
                        businessAddress = String.format("%s", binding.cityInput.text)
                        name = String.format("%s", binding.emailInput.text)
                        contactNumber = String.format("%s", binding.stateInput.text)
                        emailAddress = String.format("%s", binding.phoneInput.text)
                        website = String.format("%s", binding.countryInput.text)
                        message = String.format("%s", binding.zipInput.text)
                    }
                    // Values are passed exactly as read, so empty inputs reach submit as empty
                    // strings.
                    presenter.submit(data)
                }
            }
        }   
    }
}
