/*
 * Shows a title and a message passed in as fragment arguments, with one button that closes the
 * sheet. The launcher stores both strings in the arguments Bundle under TITLE and MESSAGE.
 * onCreateView asks the dialog window to resize for the keyboard, inflates the layout and checks
 * for its button, message and title children before building the binding. onActivityCreated runs
 * later and reads the Bundle back into the binding's text views, so the keys written by the
 * launcher and read there must stay identical.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.FragmentManager
import app.binding.ButtonRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.rennerel.metrodealandroid.R

class MessageSheet : BottomSheetDialogFragment() {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
     */
    lateinit var binding: ButtonRowBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Resize mode shrinks the window when the soft keyboard opens, so the keyboard
                // does not cover the sheet.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        val view = layoutInflater.inflate(R.layout.bottom_sheet_dialog, null, false)
        // Every required child must be present; a missing one fails with its resource name.
        var missingId = R.id.btnOkay
        val btnOkay = ViewBindings.findChildViewById(view, R.id.btnOkay) as MaterialButton?
        if (btnOkay != null) {
            missingId = R.id.tvMessage
            val tvMessage = ViewBindings.findChildViewById(view, R.id.tvMessage) as TextView?
            if (tvMessage != null) {
                missingId = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                if (tvTitle != null) {
                    binding = ButtonRowBinding(view as LinearLayout, btnOkay, tvMessage, tvTitle)

                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        // Without arguments, neither text is set and the button gets no click listener.
        if (args != null) {
            val title: String? = args.getString("TITLE")
            val messaage: String? = args.getString("MESSAGE")

            binding.secondText.text = title
            binding.firstText.text = messaage
            binding.actionButton.setOnClickListener{   dismiss()   }
        }

    }

    object MessageSheetLauncher {

        /**
         * Callers pass the message before the title; swapping the two shows each in the other's
         * place.
         */
        fun show(fragmentManager: FragmentManager, messaage: String, title: String) {
            val dialogFrag = MessageSheet()
            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("MESSAGE", messaage)
            dialogFrag.arguments = args
            dialogFrag.show(fragmentManager, "BottomSheetDialog");
        }
    }
}
