/*
 * Shows a bottom sheet about a profile with no email, built on the shared login dialog layout.
 * onCreateView inflates the binding. onActivityCreated runs after it, fills the title, message and
 * button label from string resources, and gives both buttons click handlers.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LoginDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class LoginBottomSheet : BottomSheetDialogFragment() {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
     */
    lateinit var binding: LoginDialogBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = LoginDialogBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.titleText.text = getString(R.string.no_email)
        binding.messageText.text = getString(R.string.no_email_message)
        binding.loginButton.text = getString(R.string.edit_profile)

        binding.loginButton.setOnClickListener { }

        // In this class, only the close icon dismisses the sheet.
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }


}
