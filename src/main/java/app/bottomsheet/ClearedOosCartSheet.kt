/*
 * Shows a bottom sheet saying that out-of-stock items were cleared from the cart, built on the
 * shared login dialog layout. onCreateView inflates the binding. onActivityCreated, which the
 * fragment lifecycle calls afterwards, replaces its title, message and button text. The button and
 * the close icon both dismiss the sheet, and the nested launcher builds and shows a fresh sheet.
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

class ClearedOosCartSheet : BottomSheetDialogFragment() {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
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

        binding.titleText.text = getString(R.string.cleared_cart_oos_title);
        binding.messageText.text = getString(R.string.oos_item_cleared);

        binding.loginButton.text = getString(R.string.okay)


        binding.loginButton.setOnClickListener {    dismiss()   }
        binding.closeIcon.setOnClickListener {    dismiss()   }




    }

    object ClearedOosCartSheetLauncher {

        fun show(fragmentManager: FragmentManager) {

            val dialogFrag: ClearedOosCartSheet = ClearedOosCartSheet()
            // Each call adds a new sheet under this tag; no existing sheet with the tag is looked
            // up or replaced.
            dialogFrag.show(fragmentManager, "BottomSheetClearedOOSCart");
        }

    }
}
