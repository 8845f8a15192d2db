/*
 * Shows one onboarding page: an image loaded by Glide from the "image" argument into the overlay
 * binding's imageView. The URL is read once in onCreate. The binding exists from onCreateView to
 * onDestroyView, and onViewCreated starts the load between them. The same placeholder drawable is
 * used while loading and on error.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import app.binding.ImageOverlayBinding
import com.bumptech.glide.request.RequestOptions

class OnBoardingFragment : Fragment() {

    private var binding: ImageOverlayBinding? = null
    /**
     * Stays empty when the fragment has no arguments.
     */
    private var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        if (arguments != null) {
            imageUrl = arguments?.getString("image").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        binding = ImageOverlayBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed; the binding!! in
        // onViewCreated depends on onCreateView having set it first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes every backslash, so "a\/b.png" becomes "a/b.png".
        val fixedImageUrl = imageUrl.replace("\\", "")

        Glide.with(this)
            .load(fixedImageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder_thumbnail).error(R.drawable.ic_placeholder_thumbnail))
            .into(binding!!.imageView)
    }

    companion object {
        const val defaultIndex = 0
    }

}
