/*
 * Turns a date picked in the dialog into the activity's birthdate and shows it in the title field,
 * formatted with the pattern MMM dd, yyyy.
 */
package app.profile

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.thankyou.DateParser
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import java.util.Calendar

class DateSetListener(val activity: EditProfileActivity) : DatePickerDialog.OnDateSetListener {
    /**
     * p1 is the year, p2 the zero-based month and p3 the day, so p2 = 0 means January; the time of
     * day stays at the current time.
     */
    override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {
        var selectedCalendar = Calendar.getInstance()
        selectedCalendar.set(Calendar.DAY_OF_MONTH, p3)
        selectedCalendar.set(Calendar.MONTH, p2)
        selectedCalendar.set(Calendar.YEAR, p1)

        val f = "${DateParser.format("MMM dd, yyyy", selectedCalendar.time)}"

        activity.selectedBirthdate = selectedCalendar.time

        activity.binding.titleText.setText(f)
    }
}
