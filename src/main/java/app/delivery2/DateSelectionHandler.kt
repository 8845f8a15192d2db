/*
 * Handles a tap on a date: it stores the date as the activity's selected date, loads that date's
 * times into the time adapter, marks whether the date is today and redraws the time list.
 */
package app.delivery2

import android.text.format.DateUtils
import app.model.AvailableTime
import com.rennerel.metrodealandroid.view.payment.deliverydateinput.DeliveryDateInputActivity

class DateSelectionHandler(
    private val activity: DeliveryDateInputActivity
) : (AvailableTime) -> Unit {
    override fun invoke(date: AvailableTime) {
        activity.selectedDate = date
        val ta = activity.timeAdapter
        ta.items = date.times
        ta.notifyDataSetChanged()
        activity.timeAdapter.isToday = DateUtils.isToday(date.parseDate().time)
        activity.timeAdapter.notifyDataSetChanged()
    }
}
