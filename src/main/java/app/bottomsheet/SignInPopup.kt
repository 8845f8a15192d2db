/*
 * Shows a fixed sign-in prompt on the login dialog layout, with its texts set in onViewCreated.
 * The button starts LoginActivity and then dismisses the sheet; the close icon only dismisses it.
 */
package app.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.LoginDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.login.LoginActivity

/**
 * Asks a guest to sign in before a tab that needs a session; the button opens the sign-in screen.
 */
class SignInPopup : BottomSheetDialogFragment() {

    lateinit var binding: LoginDialogBinding

    companion object {
        const val TAG = "SignInPopup"

        fun show(fragmentManager: FragmentManager) {
            // Each call adds a new instance under the same tag; nothing here checks whether one is
            // already showing.
            SignInPopup().show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and no parent, so the root
        // takes no layout params from the container.
        binding = LoginDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(R.string.sign_in_required)
        binding.messageText.text = getString(R.string.sign_in_required_message)
        binding.loginButton.text = getString(R.string.sign_in)
        binding.loginButton.setOnClickListener {
            // Clicks only arrive while the view exists, so requireContext() has a context here;
            // the activity is started before dismiss() removes the sheet.
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            dismiss()
        }
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
