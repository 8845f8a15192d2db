/*
 * Copies the spinner's current selection into the generalInquiry field, which the click listener
 * later reads into the form, and empties the field when nothing is selected. Both paths hide the
 * spinner's first child TextView.
 */
package contactus

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity

class SpinnerSelectionListener(private val activity: ContactUsActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getChildAt(0) as? TextView)?.visibility = View.INVISIBLE
        // The selected item must be a CharSequence or null, since any other type makes the cast
        // throw.
        activity.binding.generalInquiry.setText(parent!!.selectedItem as CharSequence?)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getChildAt(0) as? TextView)?.visibility = View.INVISIBLE
        activity.binding.generalInquiry.setText("")
    }
}
