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
        binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = binding.viewPager.width
        // Keeps a 370:153 aspect ratio, e.g. a width of 740 gives a height near 306.
        val height = DimensionUtils.scaleHeight(370, 153, width)
        var layoutParams = binding.placeholderBannerPage.cardFrame.layoutParams
        layoutParams.height = height
        binding.placeholderBannerPage.cardFrame.layoutParams = layoutParams
        layoutParams = binding.viewPager.layoutParams
        layoutParams.height = height
        binding.viewPager.layoutParams = layoutParams
        // Stored so other screens can size banner images without measuring again.
        ImageDimens.bannerWidth = width
        ImageDimens.bannerHeight = height
    }
}
