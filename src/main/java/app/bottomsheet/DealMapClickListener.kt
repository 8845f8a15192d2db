/*
 * Routes clicks on the deal map sheet to one of its two callbacks, chosen by the control value
 * fixed at construction.
 */
package app.bottomsheet

import android.view.View
import com.rennerel.metrodealandroid.widgets.DealMapSheetView

/**
 * Click listener for the deal map sheet.
 */
class DealMapClickListener(private val sheet: DealMapSheetView, private val control: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (control) {
            // Control 0 passes the supplier and the phone numbers split at commas, so "111,222"
            // gives ["111","222"]; any other value passes dealId.
            0 -> {

                // With no model or no listener set, the click does nothing.
                val model = sheet.model
                if (model != null) {
                    sheet.onCallListener?.invoke(
                        model.supplier, model.phoneNumber.split(
                            ","
                        )
                    )
                }
            }
            else -> {
                val model = sheet.model
                if (model != null) {
                    sheet.onViewDetailsListener?.invoke(model.dealId)
                }
            }
        }
    }

}
