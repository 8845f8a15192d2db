package app.clicks

import android.content.DialogInterface
import com.rennerel.metrodealandroid.view.editprofile.EditProfileActivity

/**
 * Cancel listener of the edit-profile dialogs; kind 1 is the birthdate picker, whose cancel puts
 * back the birthdate the screen had when the picker opened.
 */
class EditProfileCancelListener(private val kind: Int, private val activity: EditProfileActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Other kinds ignore the cancel, so their dialogs keep whatever the screen last selected.
        if (kind == 1) activity.selectedBirthdate = activity.previousBirthdate
    }
}
