/*
 * Shows one promotional popup card inside a pager. The popup and its analytics arrive as fragment
 * arguments, the view is bound by hand to a card, a banner image and a countdown label, and the
 * image loads through Glide. A tap on the card or the image opens the popup's link and then calls
 * onDismiss. Each resume schedules a PopupViewTask two seconds later, and that task reports the
 * view only if the fragment is still resumed.
 */
package app.popups

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardHeaderBinding
import app.model.Popup
import app.model.PromotionAnalytics
import app.base.BaseFragment
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Timer

class PopupFragment : BaseFragment() {

    /**
     * PopupViewTask reads this when it reports the view. It stays null unless onCreate finds a
     * Popup argument.
     */
    var popup: Popup? = null
    /**
     * PopupPagerAdapter sets this to reload home content. It runs after either click handler has
     * opened the link.
     */
    var onDismiss: (() -> Unit)? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The !! uses in onViewCreated depend on
     * this.
     */
    var binding: CardHeaderBinding? = null

    private var analytics: PromotionAnalytics? = null
    /** The promotion this popup is tracked under (ClickDispatcher 23 reports its clicks). */
    val screen: PromotionAnalytics? get() = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // as? leaves popup or analytics null when an argument is missing or has another type.
            // A null popup means no image load or countdown, and null analytics means no view
            // tracking.
            popup = getParcelable<Parcelable>("POPUP_DATA") as? Popup
            analytics = getParcelable<Parcelable>("ANALYTICS_DATA") as? PromotionAnalytics
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
                R.layout.fragment_popups_page,
                container,
                false
        )

        // missingId always names the next view to look up, so the exception reports the first view
        // not found. For example, if the card exists but the image does not, it reports
        // R.id.imgBanner.
        var missingId = R.id.cardView
        val cardView: CardView? = view.findViewById(R.id.cardView)
        if (cardView != null) {
            missingId = R.id.imgBanner
            val iconImage: ImageView? = view.findViewById(R.id.imgBanner)
            if (iconImage != null) {
                missingId = R.id.tvCountdown
                val labelText: TextView? = view.findViewById(R.id.tvCountdown)
                if (labelText != null) {
                    // This cast requires the layout's root to be a ConstraintLayout. Any other
                    // root throws ClassCastException.
                    val root = view as ConstraintLayout
                    binding = CardHeaderBinding(root, cardView, iconImage, labelText)

                    return root
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if (analytics != null) {
            // A new Timer is created on every resume. Because the task checks the lifecycle state
            // only when it runs 2000 ms later, leaving within two seconds skips the report.
            Timer().schedule(PopupViewTask(this, analytics!!), 2000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popup?.apply {
            // A null or blank image skips loading and leaves the banner as it was laid out.
            if (!image.isNullOrBlank()) {
                Log.d("BannerPage", "w: ${ImageDimens.width} h: ${ImageDimens.height}")
                // Shows the placeholder while loading, caches all variants on disk, sizes the
                // image to ImageDimens' width and height, and center-crops it.
                val requestOptions = RequestOptions.placeholderOf(R.drawable.ic_placeholder__carousel)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .override(ImageDimens.width, ImageDimens.height)
                        .centerCrop()
                val requestBuilder = Glide.with(this@PopupFragment)
                        .load(image)
                        .apply(requestOptions)
                requestBuilder.into(binding!!.iconImage)
            }
        }

        binding!!.let {
            // Hidden by default. It is shown only when countdown converts to a positive Int: a
            // countdown of 5 shows "5", while 0 or a null countdown keeps it hidden.
            it.labelText.visibility = View.GONE

            popup?.countdown?.toInt()?.let { count ->
                if (count > 0) {
                    it.labelText.visibility = View.VISIBLE
                    it.labelText.text = count.toString()
                } else it.labelText.visibility = View.GONE
            }

            it.iconImage.setOnClickListener(this::onImageClicked)
            it.cardView.setOnClickListener(this::onCardClicked)
        }
    }

    private fun onCardClicked(view: View) {
        // Both click handlers do the same thing: follow the popup url, then dismiss.
        view.context.applyLinkFromPromotion(popup?.url)
        onDismiss?.invoke()
    }

    private fun onImageClicked(view: View) {
        view.context.applyLinkFromPromotion(popup?.url)
        onDismiss?.invoke()
    }

    companion object {
        val initialPosition: Int
            get() = 0
    }
}
