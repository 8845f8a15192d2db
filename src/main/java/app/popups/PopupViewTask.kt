/*
 * A timer task that reports a popup view when it runs. Only if the fragment is still resumed does
 * it log the promotion view and send a "Popup Viewed" event with the popup's title, link, image
 * and screen name, plus the default properties.
 */
package app.popups

import androidx.lifecycle.Lifecycle
import app.analytics.EventTracker
import app.analytics.logViewPromotion
import app.model.PromotionAnalytics
import com.segment.analytics.Properties
import com.segment.analytics.Analytics
import java.util.TimerTask

class PopupViewTask(
        private val fragment: PopupFragment,
        private val analytics: PromotionAnalytics
) : TimerTask() {

    override fun run() {
        // This runs on the Timer's thread, not the main thread. The state check is what drops
        // reports for popups the user left before the delay ended.
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            logViewPromotion(analytics)

            fragment.popup?.apply {
                val context = fragment.requireContext()
                val properties = Properties()

                properties["title"] = alt
                properties["link"] = url
                properties["image"] = image
                properties["screen_name"] = analytics.screenName

                EventTracker.addDefaultProperties(properties)
                Analytics.with(context).track("Popup Viewed", properties)
            }
        }
    }
}
