/*
 * Shows a bottom sheet saying delivery is disabled, with a close image that dismisses it.
 * onCreateView inflates the layout by hand, checks for the close image, message and title children
 * in that order, and builds the binding from the root frame and the close image. onActivityCreated
 * runs later in the lifecycle and wires the dismiss click. No code here sets the text, so it comes
 * from the layout itself.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.PhotoFrameBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R

class DeliveryDisabledSheet : BottomSheetDialogFragment() {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
     */
    lateinit var binding: PhotoFrameBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflated with no parent, so the root gets no layout params from the container.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_dealivery_disabled, null, false)
        // Every required child must be present; a missing one fails with its resource name.
        var missingId = R.id.imgClose
        val imgClose = ViewBindings.findChildViewById(view, R.id.imgClose) as ImageView?
        if (imgClose != null) {
            missingId = R.id.tvMessage
            if (ViewBindings.findChildViewById(view, R.id.tvMessage) as TextView? != null) {
                missingId = R.id.tvTitle
                // The message and title are only checked for; the binding keeps just the root and
                // the close image.
                if (ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView? != null) {
                    binding = PhotoFrameBinding(view as FrameLayout, imgClose)

                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.imageView.setOnClickListener {dismiss()}

    }


}
