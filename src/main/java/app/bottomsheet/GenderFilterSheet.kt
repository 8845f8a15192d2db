/*
 * Shows a bottom sheet for choosing a gender, marking the value passed to show by turning one of
 * two text views black. show puts the current gender in arguments and the callback in a field.
 * onActivityCreated reads the argument back and compares it with the male and female strings,
 * ignoring case. It then attaches a numbered click listener to each panel.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.binding.SummaryBinding
import clicks.GenericClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R
import search2.ClickHandler

class GenderFilterSheet : BottomSheetDialogFragment() {

    companion object {
        /** The edit-profile screen names this code when it opens the sheet; no result is read by it. */
        const val REQUEST_CODE = 1004

        /** Opens the sheet with the gender shown now marked; the pick goes to callback. */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, selectedGender: String, callback: (String) -> Unit) {
            GenderFilterSheet().apply {
                // Kept in arguments, which the framework restores with the fragment, unlike the
                // callback field set on the next line.
                arguments = Bundle().apply { putString("SELECTED_GENDER", selectedGender) }
                onGenderSelected = callback
                show(fragmentManager, "SelectGenderDialog")
            }
        }
    }

    var onGenderSelected: ((String) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return SummaryBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments must be present, as show ensures; otherwise gender is never assigned and
        // reading it below throws.
        arguments?.apply {
            gender = getString("SELECTED_GENDER") ?: ""
        }

        // A missing or unmatched value recolors neither view; a match also needs an attached
        // activity for the color lookup.
        if (gender.equals(getString(R.string.male), true)) {
            activity?.run {
                binding.valueText.setTextColor(ContextCompat.getColor(applicationContext,R.color.black))
            }
        } else if (gender.equals(getString(R.string.female), true)) {
            activity?.run { binding.titleText.setTextColor(ContextCompat.getColor(applicationContext,R.color.black)) }
        }

        binding.let {
            it.rightPanel.setOnClickListener(ClickHandler(19, this))
            it.leftPanel.setOnClickListener(GenericClickListener(17, this))
        }
    }

    lateinit var gender: String
    private lateinit var binding: SummaryBinding
}
