package dialogs

import android.content.DialogInterface

/** A dialog button that closes its dialog; the number is the caller's own tag for the dialog. */
class DismissDialogListener(val dialogId: Int) : DialogInterface.OnClickListener {
    /**
     * Any button closes the dialog; dialogId is not read here.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
