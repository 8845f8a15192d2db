/*
 * Shows the app version text and a rate-us button on a screen whose views are bound by hand.
 * onCreateView inflates the layout, checks the required children and stores a
 * FragmentMobileAppBinding. onActivityCreated runs after it, fills the version label and attaches
 * the click listener. onDestroyView clears the binding.
 */
package app.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.FragmentMobileAppBinding
import app.listeners.ViewClickListener
import app.base.BaseFragment

class MobileAppFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span with !!
     * throws.
     */
    var binding: FragmentMobileAppBinding? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding!!.tvVersionName.setText("version 5.21.1 Build 164")
        binding!!.btnRateUs.setOnClickListener(
            ViewClickListener(7, this)
        )
    }

    override fun onCreateView(
        layoutinflater: LayoutInflater,
        viewgroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val view: View = layoutinflater.inflate(
            R.layout.fragment_mobile_app,
            viewgroup,
            false
        )
        // identifier holds the ID being looked up at each step, so a missing child's own resource
        // name goes into the thrown message; a missing tvVersionName reports that name.
        var identifier = R.id.btnRateUs
        val button1: Button? = ViewBindings.findChildViewById(view, identifier) as Button?
        if (button1 != null) {
            identifier = R.id.imgLogo
            val imageView: ImageView? = ViewBindings.findChildViewById(view, identifier) as ImageView?
            if (imageView != null) {
                identifier = R.id.tvVersionName
                val textView: TextView? = ViewBindings.findChildViewById(view, identifier) as TextView?
                if (textView != null) {
                    // The layout's root must be a FrameLayout, or this cast throws.
                    val layout = view as FrameLayout
                    binding = FragmentMobileAppBinding(
                        layout,
                        button1,
                        textView
                    )
                    return layout
                }
            }
        }
        val s = view.resources.getResourceName(identifier)
        throw NullPointerException(
            StringBuilder("Missing required view with ID: ").append(s).toString()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
