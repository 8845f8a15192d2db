/*
 * Shows the new-notification count as a badge on the fragment's notification image, reading the
 * count from shared preferences on each global layout pass. Any badge held in owner.helper is
 * detached first. A positive count then gets a fresh badge from R.xml.badge_style, set to that
 * number, anchored bottom-end and attached to the image.
 */
package app.vouchers

import android.view.ViewTreeObserver
import app.base.BaseFragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.rennerel.metrodealandroid.R
import app.location.SharedConfig

class TabBadgeUpdater(private val owner: VouchersFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Returns early once the fragment is gone, before requireContext or the binding is
        // touched.
        if (!BaseFragment.isFragmentAlive(owner))
            return
        val notificationsCount = SharedConfig.session.prefs.getInt("NEW_NOTIFICATIONS_NUMBER", 0)
        if (notificationsCount >= 1 || owner.helper != null) {
            // remove old badge
            if (owner.helper != null) {
                BadgeUtils.detachBadgeDrawable(owner.helper, owner.binding!!.imgNotification)
                owner.helper = null
            }

            if (notificationsCount > 0) {
                // add new badge
                owner.helper = BadgeDrawable.createFromResource(owner.requireContext(), R.xml.badge_style)
                val badge = owner.helper
                if (owner.helper != null) {

                    val max = Math.max(0, notificationsCount)
                    owner.helper!!.number = max
                }

                if (badge != null) {
                    // anchor the badge at the bottom end
                    badge.badgeGravity = BadgeDrawable.BOTTOM_END
                }
                if (owner.helper != null) {
                    BadgeUtils.attachBadgeDrawable(owner.helper!!, owner.binding!!.imgNotification)
                }
            }
            // The listener unregisters only after it has acted; with a zero count and no badge it
            // stays registered and checks again on the next layout pass.
            owner.binding!!.imgNotification.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
}
