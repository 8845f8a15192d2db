/*
 * Shows a bottom sheet whose two rows each get a click listener built with a fixed number and this
 * sheet. The companion show creates the sheet, stores an optional String callback on it and
 * displays it under the tag SelectCountryDialog. The view is inflated and kept in binding first,
 * and the listeners are attached later, once the activity is created.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.binding.LinearBlocksBinding
import clicks.GenericClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import search2.ClickHandler

class CountryFilterSheet : BottomSheetDialogFragment() {

    companion object {
        /** The edit-profile screen names this code when it opens the sheet; no result is read by it. */
        const val REQUEST_CODE = 1003

        fun show(fragmentManager: FragmentManager, callback: ((String) -> Unit)?) {
            CountryFilterSheet().apply {
                onCountrySelected = callback
                show(fragmentManager, "SelectCountryDialog")
            }
        }
    }

    /**
     * Held in a plain field rather than in arguments, so it exists only on the instance that show
     * builds; null is allowed.
     */
    var onCountrySelected: ((String) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return LinearBlocksBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.let {
            it.row1.setOnClickListener(ClickHandler(18, this))
            it.row2.setOnClickListener(GenericClickListener(16, this))
        }
    }

    private lateinit var binding: LinearBlocksBinding
}
