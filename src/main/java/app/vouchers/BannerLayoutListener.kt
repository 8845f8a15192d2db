package app.vouchers

import android.view.ViewTreeObserver
import app.thankyou.ImageDimens
import app.util.DimensionUtils

/**
 * Layout listener class to retrieve banner view width and use that info to resize view for the best fit.
 */
class BannerLayoutListener(val f: VouchersFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = f.binding!!
        // Removed first so this runs only once, on the first layout that gives the pager a width.
        binding.bannerPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = binding.bannerPager.width
        // Keeps a 370:153 aspect ratio, e.g. a width of 740 gives a height near 306.
        val height = DimensionUtils.scaleHeight(370, 153, width)
        var layoutParams = binding.bannerPlaceholder.placeholderImage.layoutParams
        layoutParams.height = height
        binding.bannerPlaceholder.placeholderImage.layoutParams = layoutParams
        layoutParams = binding.bannerPager.layoutParams
        layoutParams.height = height
        binding.bannerPager.layoutParams = layoutParams
        // Stored so other screens can size banner images without measuring again.
        ImageDimens.bannerWidth = width
        ImageDimens.bannerHeight = height
    }
}
