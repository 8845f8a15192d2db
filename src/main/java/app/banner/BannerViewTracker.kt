/*
 * Records a banner view once the delay scheduled by BannerPageFragment.onResume has passed. It
 * runs on the Timer's thread. If the page is still resumed at that point, it logs the promotion
 * view, then sends the page's rebuilt Banner and the promotion's screen name to AnalyticsHelper.
 */
package app.banner

import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsHelper
import app.analytics.logViewPromotion
import app.model.PromotionAnalytics
import java.util.TimerTask

class BannerViewTracker(
    private val page: BannerPageFragment,
    private val promotion: PromotionAnalytics
) : TimerTask() {

    override fun run() {
        if (page.lifecycle.currentState == Lifecycle.State.RESUMED) {
            promotion.logViewPromotion()

            val context = page.requireContext()
            val banner = page.buildBanner()
            AnalyticsHelper.trackBannerViewed(context, banner, promotion.screenName)
        }
    }
}
