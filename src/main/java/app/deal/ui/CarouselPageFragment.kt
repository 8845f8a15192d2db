/*
 * Shows one carousel image as a fragment page. CarouselPagerAdapter creates each page with an
 * image URL and a position in its arguments, under the companion keys. onCreate reads them back,
 * onCreateView inflates the layout and keeps its binding, and onViewCreated loads the image with
 * Glide. The binding exists only between onCreateView and onDestroyView.
 */
package app.deal.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.ImageFrameBinding
import app.clicks.ClickDispatcher
import images.DrawableResolver
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions

class CarouselPageFragment : BaseFragment() {

    companion object {
        const val IMAGE_URL = "IMAGE_URL"
        const val POSITION = "POSITION"
    }

    /**
     * Stays null unless the host context implements CarouselPageListener.
     */
    var listener: CarouselPageListener? = null
    var binding: ImageFrameBinding? = null
    var imageUrl: String = ""
    /**
     * Stays -1 when the arguments carry no position.
     */
    var position: Int = -1

    interface CarouselPageListener {
        fun onPageSelected(position: Int)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CarouselPageListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing URL becomes an empty string, which onViewCreated treats as "no image to
            // load".
            imageUrl = getString(IMAGE_URL) ?: ""
            position = getInt(POSITION, -1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_carousel_page, container, false).apply {
            binding = ImageFrameBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank URL skips Glide completely, so nothing is loaded into the image view.
        if (imageUrl.isNotBlank()) {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(
                            (DrawableResolver.resolve(R.drawable.ic_placeholder__carousel) as RequestOptions)
                                    .centerCrop()
                                    .dontAnimate()
                    )
                    .into(binding!!.imageView)
        }
        // The click handler is attached whether or not an image was loaded.
        binding!!.imageView.setOnClickListener(ClickDispatcher(15, this))
    }

}
