/*
 * Pauses the fragment's banner and popup timers when the app bar fully collapses and restarts them
 * when it fully expands, but only while the fragment is alive.
 */
package app.vouchers

import android.os.Handler
import common.AppBarStateChangeListener

class AppBarStateListener(val f: VouchersFragment) : AppBarStateChangeListener() {
    override fun onStateChanged(state: AppBarStateChangeListener.State) {
        if (f.isFragmentAlive) {
            if (state == AppBarStateChangeListener.State.COLLAPSED) {
                f.bannerTimer?.stop()
                f.popupsTimer?.stop()
            } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                f.bannerTimer?.start()
                // The popup timer restarts only after a 5-second delay, posted to a Handler on the
                // current thread's looper.
                Handler().postDelayed({ f.startPopupTimer() }, 5000)
            }
        }
    }
}
