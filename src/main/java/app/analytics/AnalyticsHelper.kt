package app.analytics

import android.content.Context
import app.location.SharedConfig
import app.model.Banner
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/** Segment events of the referral screens, sent with the common (UTM) properties like the others. */
object AnalyticsHelper {
    /** The refer-and-earn page's "get referral link" tap. */
    fun trackReferAndEarnGetReferralLinkClicked() {
        val properties = Properties()
        EventTracker.addCommonProperties(properties)
        // This event is sent through the tracker's context, not a context passed in.
        Analytics.with(SharedConfig.tracker.context).track("Refer and Earn Get Referral Link Clicked", properties)
    }

    /**
     * A banner shown long enough to count as seen, with the fields "Banner Clicked" sends; the
     * deal id only when positive.
     */
    fun trackBannerViewed(context: Context, banner: Banner, screenName: String?) {
        val properties = Properties()
        properties.put("special_id", banner.specialId); properties.put("title", banner.alt); properties.put("link", banner.link)
        properties.put("deeplink", banner.deeplink); properties.put("image", banner.bannerUrl); properties.put("screen_name", screenName)
        // A deal id of zero or below means there is no deal, so product_id is left out.
        if (banner.dealId > 0L) properties.put("product_id", banner.dealId)
        // Common properties are added last, so a key of the same name replaces the banner's value.
        EventTracker.addCommonProperties(properties)
        Analytics.with(context).track("Banner Viewed", properties)
    }
}
