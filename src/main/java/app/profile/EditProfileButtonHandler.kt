/*
 * Handles the edit-profile buttons, with the constructor's type choosing the action: 0 goes back,
 * 1 saves, 2 opens the country search and any other value asks to delete the account. Saving reads
 * every input field, plus the birthdate and country already stored on the activity, and hands one
 * EditProfileModel to the presenter. The country search reports back through
 * CountrySelectedCallback, which fills the subtitle and the activity.country that the next save
 * uses.
 */
package app.profile

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity
import listeners.ActivityDialogListener
import app.bottomsheet.SearchResultAdapter

class EditProfileButtonHandler(val activity: EditProfileActivity, val type: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            0 -> onBackPressed()
            1 -> editProfile()
            2 -> changeCountry()
            else -> deleteAccountRequest()
        }
    }

    fun onBackPressed(){
        EditProfileActivity.REQUEST_CODE.let { activity.onBackPressed()  }
    }

    fun editProfile(){
        EditProfileActivity.REQUEST_CODE.let {
            activity.binding.apply {
                // The clear button is disabled before the save request is sent, and nothing here
                // turns it back on.
                clearButton.isEnabled = false
                // Arguments are positional, so they follow the order of EditProfileModel's
                // constructor; birthdate and country are null if never picked.
                val model = EditProfileModel(
                    stateInput.text.toString(),
                    zipInput.text.toString(),
                    activity.selectedBirthdate,
                    messageText.text.toString(),
                    emailInput.text.toString(),
                    nameInput.text.toString(),
                    noteInput.text.toString(),
                    addressInput.text.toString(),
                    cityInput.text.toString(),
                    phoneInput.text.toString(),
                    countryInput.text.toString(),
                    activity.country
                )
                activity.presenter.saveProfile(model)
            }

        }
    }

    fun changeCountry(){
        SearchResultAdapter.REQUEST_CODE.let {
            activity.binding.countrySection.isClickable = true
            // Passes the email and the country name now in the subtitle, along with the callback
            // that receives the choice.
            SearchResultAdapter.show(activity.supportFragmentManager, activity.email, activity.binding.subtitleText.text.toString(), CountrySelectedCallback(activity))

        }
    }

    fun deleteAccountRequest(){
        EditProfileActivity.REQUEST_CODE.let {
            var builder = AlertDialog.Builder(activity.activity)
            builder.apply {
                setTitle(R.string.request_account_deletion)
                setMessage(R.string.request_account_deletion_msg)
                setPositiveButton(R.string.delete_account, ActivityDialogListener(1, activity))
                setNegativeButton(R.string.cancel, DismissListener(0))
                show()
            }
        }

    }


}
