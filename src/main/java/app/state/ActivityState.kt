package app.state

import android.app.Activity
import app.base.BaseActivity

/** Whether an activity can still be updated (BaseActivity.isActivityAlive), as the deal screen asks it. */
object ActivityState {
    /**
     * JvmStatic lets Java callers write ActivityState.isActive without INSTANCE.
     */
    @JvmStatic
    fun isActive(activity: Activity?): Boolean = BaseActivity.isActivityAlive(activity)
}
