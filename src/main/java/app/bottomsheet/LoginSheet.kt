/*
 * Prompts the user to log in with a bottom sheet built on the shared login dialog layout.
 * onCreateView inflates the binding. onActivityCreated, which the lifecycle calls after it, sets
 * the title, message and button text and makes both the button and the close icon dismiss the
 * sheet. The nested launcher creates and shows a new instance on each call.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.LoginDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class LoginSheet : BottomSheetDialogFragment() {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for login bottom sheet dialog.
     */
    lateinit var binding: LoginDialogBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = LoginDialogBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.titleText.text = getString(R.string.please_login_title)
        binding.messageText.text = getString(R.string.please_login_message)
        binding.loginButton.text = getString(R.string.login_now)

        // The login button only dismisses; nothing in this class starts a login.
        binding.loginButton.setOnClickListener {

            dismiss()
        }

        binding.closeIcon.setOnClickListener {    dismiss()   }

    }

    object LoginSheetLauncher {

        fun show(fragmentManager: FragmentManager) {

            val dialogFrag: LoginSheet = LoginSheet()
            dialogFrag.show(fragmentManager, "BottomSheetLogin");
        }
    }
}
