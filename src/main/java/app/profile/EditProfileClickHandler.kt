/*
 * Opens the pickers on the edit-profile screen, with type selecting which one: 0 shows the
 * deal-location sheet, 1 the birthdate dialog and any other value the gender sheet. Each picker
 * reports back through its own callback object, which writes into the activity:
 * LocationChangeCallback, DateSetListener or GenderSelectedCallback.
 */
package app.profile

import android.app.DatePickerDialog
import android.view.View
import app.clicks.EditProfileCancelListener
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import app.bottomsheet.CountryFilterSheet
import app.bottomsheet.GenderFilterSheet
import java.util.Calendar

class EditProfileClickHandler(val activity: EditProfileActivity, val type: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0 -> showCountryDialog()
            1 -> showBirthdatePicker()
            else -> selectGender()
        }
    }

    fun showCountryDialog(){
        CountryFilterSheet.REQUEST_CODE.let {
            CountryFilterSheet.show(activity.supportFragmentManager, LocationChangeCallback(activity))
        }
    }

    fun showBirthdatePicker(){
        EditProfileActivity.REQUEST_CODE.let {
            val newCalendar = Calendar.getInstance()

            // The picker opens on the stored birthdate if there is one, else on today, and the
            // opening value is kept in previousBirthdate.
            var bday = activity.selectedBirthdate

            if(bday != null){
                newCalendar.time = bday
                activity.previousBirthdate = bday
            }

            val mYear = newCalendar.get(Calendar.YEAR)
            val mMonth = newCalendar.get(Calendar.MONTH)
            val mDay = newCalendar.get(Calendar.DAY_OF_MONTH)

            val view = DatePickerDialog(activity.activity,
                DateSetListener(activity), mYear, mMonth, mDay)

            // selectable range: 50 years before to 50 years after today
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -50)

            // Each bound sits one second below the date 50 years away. Opened at noon, the
            // earliest pick is 50 years back at 11:59:59.
            view.datePicker.minDate = calendar.timeInMillis - 1000
            calendar.add(Calendar.YEAR, 100)
            view.datePicker.maxDate = calendar.timeInMillis - 1000

            view.setCanceledOnTouchOutside(false)
            // The dialog can't be dismissed by an outside touch or the back key. Explicit cancel
            // still goes through the EditProfileCancelListener cancel listener.
            view.setCancelable(false)
            view.setOnCancelListener(EditProfileCancelListener(1, activity))

            view.show()
        }
    }

    fun selectGender(){
        activity.binding.apply {
            sectionTwo.isClickable = true
            GenderFilterSheet.REQUEST_CODE.let {
                // Passes the gender now shown in messageText to the sheet, along with the
                // callback.
                GenderFilterSheet.show(activity.supportFragmentManager, messageText.text.toString(), GenderSelectedCallback(activity))
            }

        }
    }
}
