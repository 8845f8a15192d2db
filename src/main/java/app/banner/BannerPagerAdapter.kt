/*
 * Supplies BannerPageFragment pages for a looping banner carousel. Each page is built fresh from
 * the banner at the wrapped position in the source. The banner's fields and a PromotionAnalytics
 * record are packed into arguments under the keys declared here, and the fragment reads them back
 * in onCreate. The page count comes from the items list, while page contents come from the source.
 */
package app.banner

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.model.Banner
import app.model.PromotionAnalytics

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED. This limits
 * BannerPageFragment's delayed view tracking to that page.
 */
class BannerPagerAdapter(
    fragmentManager: FragmentManager,
    private val source: BannerSource,
    private val noMargin: Boolean,
    screenOwnerName: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val screenName: String = screenOwnerName

    companion object {
        const val IMAGE_URL = "IMAGE_URL"
        const val SPECIAL_ID = "SPECIAL_ID"
        const val TITLE = "TITLE"
        const val DEAL_ID = "DEAL_ID"
        const val DEEPLINK = "DEEPLINK"
        const val IS_CUSTOM = "IS_CUSTOM"
        const val CUSTOM_URL = "CUSTOM_URL"
        const val IS_NO_MARGIN = "IS_NO_MARGIN"
        const val ANALYTICS_PROMO = "ANALYTICS_PROMO"
    }

    val items = ArrayList<Banner>()

    /** The source the pages read their banners from. */
    val bannerSource: BannerSource get() = source

    override fun getItem(positionMod: Int): Fragment {
        // Wraps the pager position into the list: with 3 banners, position 3004 gives 3004 % 3 =
        // 1, the second banner. An empty list makes the remainder divide by zero and throw
        // ArithmeticException.
        val position = positionMod % source.getBanners().size
        val banner = source.getBanners()[position]
        return BannerPageFragment().apply {
            arguments = Bundle().apply {
                putString(IMAGE_URL, banner.bannerUrl)
                putString(SPECIAL_ID, banner.specialId)
                putString(TITLE, banner.alt)
                putLong(DEAL_ID, banner.dealId)
                putString(DEEPLINK, banner.deeplink)
                putBoolean(IS_CUSTOM, banner.custom)
                putString(CUSTOM_URL, banner.link)
                putBoolean(IS_NO_MARGIN, noMargin)
                // The tracked URL prefers the custom link, falls back to the deeplink, and is null
                // when both are blank.
                putParcelable(
                    ANALYTICS_PROMO,
                    PromotionAnalytics(
                        app.model.AnalyticsPromotion.PromotionType.BANNER,
                        promoName = banner.alt,
                        specialID = banner.specialId,
                        dealID = banner.dealId,
                        url = if (banner.link.isNotBlank()) banner.link else if (banner.deeplink.isNotBlank()) banner.deeplink else null,
                        screenName = screenName
                    )
                )
            }
        }
    }

    // positions wrap around the banner list, so a large count lets the carousel loop
    override fun getCount(): Int {
        // With 3 items this reports 3000 pages, while an empty list reports 0 pages.
        return items.size * 1000
    }
}
