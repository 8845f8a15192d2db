/*
 * Shows the screen's divider only while the app bar is collapsed, and removes it from layout
 * (GONE) in any other state.
 */
package app.notifications

import android.view.View
import com.rennerel.metrodealandroid.view.notifications.NotificationsActivity
import common.AppBarStateChangeListener as StateChangeListener

class NotificationsSheetCallback(private val activity: NotificationsActivity) : StateChangeListener() {

    override fun onStateChanged(newState: StateChangeListener.State) {
        if(newState == StateChangeListener.State.COLLAPSED)
            activity.binding.dividerView.visibility = View.VISIBLE
        else
            activity.binding.dividerView.visibility = View.GONE
    }

}
