/*
 * Shows a bottom sheet with two buttons that tell an optional FaqListener whether the FAQ or the
 * chat option was chosen. onCreateView binds the layout first, onActivityCreated then wires the
 * buttons, and onDestroy drops the listener.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.ButtonBarBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class FaqSheet : BottomSheetDialogFragment() {
    interface FaqListener {
        fun onFaqClick()
        fun onChatClick()
    }

    lateinit var binding : ButtonBarBinding
    var listener: FaqListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding){
            // Each button notifies the listener, then dismisses the sheet.
            secondButton.setOnClickListener {
                // secondButton maps to chat, and firstButton below maps to FAQ; with no listener
                // set, a tap only dismisses.
                listener?.onChatClick()
                dismiss()
            }
            firstButton.setOnClickListener {
                listener?.onFaqClick()
                dismiss()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizes the window for the soft keyboard, but only when a dialog window already exists.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        val view = layoutInflater.inflate(R.layout.bottom_sheet_faq_dialog, null, false)
        binding = ButtonBarBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        // Clearing the listener keeps the destroyed sheet from holding a reference to it.
        listener = null
        super.onDestroy()
    }
}
