/*
 * Shows a bottom sheet whose action button and image both only dismiss it. No result or callback
 * is reported to the caller.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageButtonRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class ClearCartSheet : BottomSheetDialogFragment() {

    lateinit var binding : ImageButtonRowBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // binding was assigned in onCreateView, which runs before this method, so the lateinit
        // read is initialised here.
        with(binding){
            actionButton.setOnClickListener {
                dismiss()
            }
            imageView.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_clear_cart, null, false)
        binding = ImageButtonRowBinding.bind(view)
        return view
    }
}
