package app.analytics

import android.content.Context
import app.model.Banner
import com.segment.analytics.Analytics as AnalyticsClient
import com.segment.analytics.Properties as AnalyticsProperties

/** Segment events of the home carousel, as the banner pages send them. */
object AnalyticsHelper {

    /** A banner stayed on screen: its alt text, link and image with the screen it was on. */
    fun trackBannerViewed(context: Context, banner: Banner, screenName: String?) {
        val properties = AnalyticsProperties()
        properties["title"] = banner.alt
        properties["link"] = banner.link
        properties["image"] = banner.bannerUrl
        properties["screen_name"] = screenName
        EventTracker.addCommonProperties(properties)
        AnalyticsClient.with(context).track("Banner Viewed", properties)
    }
}
