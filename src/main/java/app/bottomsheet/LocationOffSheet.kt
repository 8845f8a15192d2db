/*
 * Builds a two-button sheet on the shared actions layout and routes its clicks to two places: the
 * attaching activity, when that activity implements Host, and an optional Listener that a caller
 * sets. The host reference is taken in onAttach and cleared in onDetach, so the sheet holds no
 * activity reference after detach.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.DialogActionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

/**
 * Shown instead of the deal map tab while device location is off: the first button opens the
 * location settings, the second goes on to the deal map tab without location.
 */
class LocationOffSheet : BottomSheetDialogFragment() {

    /** Implemented by the activity that shows the sheet. */
    interface Host {
        fun openLocationSettings()
        fun goToTabThree()
    }

    interface Listener {
        fun onConfirm()
    }

    lateinit var binding: DialogActionsBinding
    /**
     * show() never sets this, so onConfirm only reaches callers that create the sheet and set this
     * field themselves; the field is not restored after recreation.
     */
    var listener: Listener? = null
    private var host: Host? = null

    companion object {
        const val TAG = "FilterBottomSheet"

        fun show(fragmentManager: FragmentManager) {
            LocationOffSheet().show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement Host, host stays null and both buttons just dismiss
        // the sheet, apart from the listener call on the first button.
        if (context is Host) host = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.text = getString(R.string.turn_on_location)
        binding.secondButton.text = getString(R.string.not_now)
        binding.firstButton.setOnClickListener {
            // The listener is called first, then the settings screen opens, then the sheet closes.
            listener?.onConfirm()
            host?.openLocationSettings()
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            host?.goToTabThree()
            dismiss()
        }
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }
}
