/*
 * Shows one banner image as a card page of a carousel and sends its taps and view tracking on to
 * other code. onCreate copies the banner's fields out of the arguments bundle that
 * BannerPagerAdapter fills. onCreateView inflates the layout and keeps the binding, and
 * onActivityCreated loads the image and wires the click, so those steps must run in that order.
 * onResume starts a delayed BannerViewTracker, which later reads this fragment back through
 * buildBanner.
 */
package app.banner

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.BaseFragment
import com.rennerel.metrodealandroid.view.main.MainActivity as HomeActivity
import app.binding.CardImageBinding
import app.model.Banner
import app.model.PromotionAnalytics
import app.thankyou.ImageDimens
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.bumptech.glide.request.RequestOptions
import java.util.Timer
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BannerPageFragment : BaseFragment() {

    private var binding: CardImageBinding? = null

    private var imageUrl: String = ""
    /**
     * Holds -1 when the special id is missing or not numeric, as parsed in onCreate.
     */
    var specialId: Long = -1
    var title: String = ""
    /**
     * Read with getLong in onCreate, so a missing key gives 0 rather than this -1 initial value.
     */
    var dealId: Long = -1
    private var deeplink: String = ""
    private var noMargin: Boolean = false
    private var customUrl: String = ""
    private var isCustomUrl: Boolean = false
    var analyticsPromotion: PromotionAnalytics? = null

    // ClickDispatcher 22's names for the page's link fields, its promotion and its banner.
    val openInWebView: Boolean get() = isCustomUrl
    val webUrl: String get() = customUrl
    val deepLink: String get() = deeplink
    val bannerUrl: String get() = imageUrl
    val screen: PromotionAnalytics? get() = analyticsPromotion
    fun banner(): Banner = buildBanner()


    /**
     * Rebuilds a new Banner from the parsed fields on each call. A special id is kept only when it
     * is positive: 42 becomes "42", while -1 or 0 becomes an empty string. The click handler
     * instead sends specialId.toString(), which gives "-1" for a missing id.
     */
    fun buildBanner(): Banner {
        val banner = Banner()
        banner.link = customUrl
        banner.bannerUrl = imageUrl
        banner.alt = title
        val specialId = if (specialId > 0) specialId.toString() else ""
        banner.specialId = specialId
        banner.dealId = dealId
        banner.deeplink = deeplink
        banner.custom = isCustomUrl
        return banner
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A blank URL starts no Glide request.
        if (imageUrl.isNotBlank()) {
            Log.d(
                "BannerPage", "w: ${ImageDimens.width} h: ${ImageDimens.height}"
            )
            // The request is tied to this fragment's lifecycle, decodes at the ImageDimens size,
            // crops to fill, and keeps both source and decoded data in the disk cache.
            Glide.with(this)
                .load(imageUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_placeholder__carousel)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .override(ImageDimens.width, ImageDimens.height)
                        .centerCrop()
                )
                .into(binding!!.imageView)
        }

        // The safe cast means a tap does nothing when the host activity is not HomeActivity.
        binding!!.cardView.setOnClickListener {
            ((activity as? HomeActivity)?.onBannerClicked(
                customUrl,
                imageUrl,
                specialId.toString(),
                title,
                dealId,
                deeplink,
                isCustomUrl
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            imageUrl = arguments!!.getString(BannerPagerAdapter.IMAGE_URL) ?: ""
            // The adapter stores the special id as a string; a missing or non-numeric value
            // becomes -1.
            specialId =
                arguments!!.getString(BannerPagerAdapter.SPECIAL_ID)?.toLongOrNull() ?: -1L
            title = arguments!!.getString(BannerPagerAdapter.TITLE) ?: ""
            dealId = arguments!!.getLong(BannerPagerAdapter.DEAL_ID)
            deeplink = arguments!!.getString(BannerPagerAdapter.DEEPLINK) ?: ""
            isCustomUrl = arguments!!.getBoolean(BannerPagerAdapter.IS_CUSTOM)
            customUrl = arguments!!.getString(BannerPagerAdapter.CUSTOM_URL) ?: ""
            noMargin = arguments!!.getBoolean(BannerPagerAdapter.IS_NO_MARGIN)
            analyticsPromotion =
                arguments!!.getParcelable<Parcelable>(BannerPagerAdapter.ANALYTICS_PROMO) as? PromotionAnalytics
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_banner_page, container, false)
        val binding = CardImageBinding.bind(view)
        this.binding = binding
        // Zeroing the card's margins requires its layout params to be FrameLayout.LayoutParams, or
        // the cast throws. Assigning the params back makes the view apply the change.
        if (noMargin) {
            val calRatio =
                (binding.cardView.layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }
            binding.cardView.layoutParams = calRatio
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // the view is tracked only if the page is still resumed after the delay
        analyticsPromotion?.let {
            // Each resume creates a new Timer that runs the tracker on its own thread after 2000
            // ms. Because of the adapter's resume-only-current behavior, only the visible page
            // reaches this point.
            val timer = Timer()
            timer.schedule(BannerViewTracker(this, it), 2000)
        }
    }

    companion object {
        const val ZERO_ID = 0
    }
}
