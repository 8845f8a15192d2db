/*
 * Shows one photo in a pager page. The view is inflated and bound in onCreateView, the URL is read
 * from the arguments under PHOTO_URL once the activity is created, and Glide then loads it using
 * the placeholder options built by asDrawable. The binding exists only between onCreateView and
 * onDestroyView, so the load has to happen within that window.
 */
package photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import app.binding.ImageViewerBinding
import app.base.BaseFragment

class PhotoPageFragment : BaseFragment() {

    companion object {
        /**
         * Key shared with PhotoPagerAdapter, which writes each page's URL under it.
         */
        internal const val PHOTO_URL = "REFERRAL_PAGER"
    }

    var binding: ImageViewerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_view_photo, container, false).let { view ->
            val binding = ImageViewerBinding.bind(view)
            this@PhotoPageFragment.binding = binding
            view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view after it is destroyed; binding!! after this point
        // throws.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val url = it.getString(PHOTO_URL) ?: ""
            // A missing or blank URL loads nothing and leaves the image view as it was inflated.
            if (url.isNotBlank()) {
                Glide.with(this@PhotoPageFragment).load(url)
                    .apply(R.drawable.ic_placeholder__carousel.asDrawable().clone())
                    .into(binding!!.imageView)
            }
        }
    }

}

/** Glide options with this drawable resource as the placeholder. */
private fun Int.asDrawable() = images.DrawableResolver.placeholderOptions(this)
