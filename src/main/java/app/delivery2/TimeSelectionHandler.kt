/*
 * Marks a tapped time as picked on the activity's selected date and passes that date to the
 * presenter, or opens time selection when no presenter is set; it does nothing before a date is
 * selected.
 */
package app.delivery2

import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity

class TimeSelectionHandler(
    private val activity: DeliveryDateInputActivity
) : (String) -> Unit {
    override fun invoke(time: String) {
        val date = activity.selectedDate
        date?.picked = time
        date?.let {
            activity.presenter?.selectTime(it) 
                ?: activity.openTimeSelection(it)
        }
    }
}
