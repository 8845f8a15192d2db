/*
 * Routes a click on the add-to-cart screen by actionType: 0 increments the quantity, 1 saves the
 * current note text, and any other value closes the activity.
 */
package rg

import android.view.View
import app.elderix.AdjustType
import com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity

class AddToCartClickListener(private val activity: AddToCartActivity,
                             private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (actionType) {
            0 -> activity.presenter.adjustQuantity(AdjustType.INCREMENT)
            1 -> activity.presenter.updateNote(activity.binding.etNote.text.toString())
            else -> activity.finish()
        }

    }
}
