package app.analytics

import app.location.SharedConfig
import com.segment.analytics.Analytics as AnalyticsClient
import com.segment.analytics.Properties as AnalyticsProperties

/** Segment events of the referral screens, sent with the common (UTM) properties like the others. */
object AnalyticsHelper {
    /** The refer-and-earn page's "get referral link" tap. */
    fun trackReferAndEarnGetReferralLinkClicked() {
        val properties = AnalyticsProperties()
        EventTracker.addCommonProperties(properties)
        AnalyticsClient.with(SharedConfig.tracker.context).track("Refer and Earn Get Referral Link Clicked", properties)
    }
}
