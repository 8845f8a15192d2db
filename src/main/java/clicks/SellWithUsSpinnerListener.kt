/*
 * Keeps the spinner's own shown item text invisible and mirrors the selection into the activity's
 * titleText instead. The click listener later reads that text as the category.
 */
package clicks

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.rennerel.metrodealandroid.view.sellwithus.SellWithUsActivity

class SellWithUsSpinnerListener(val activity: SellWithUsActivity): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        (parent?.getChildAt(0) as? TextView)?.visibility = View.INVISIBLE
        // With nothing selected, the title is cleared, so a later submit sends an empty category.
        activity.binding.titleText.text = ""
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.getChildAt(0) as? TextView)?.visibility = View.INVISIBLE
        // The cast assumes the spinner's items are text, and a non-CharSequence item would throw.
        // A null selection clears the title.
        activity.binding.titleText.text = parent?.selectedItem as CharSequence?
    }
}
