package app.profile

import android.content.DialogInterface

/**
 * A dialog's cancel button on the profile screen: it only closes the dialog (type tells the
 * dialogs apart: 0 account deletion, 1 deal location).
 */
class DismissListener(val type: Int) : DialogInterface.OnClickListener {
    /**
     * Every type and button only dismisses the dialog; which is not read.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
