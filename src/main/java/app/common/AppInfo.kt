package app.common

import app.location.SharedConfig
import com.rennerel.metrodealandroid.R

/** The app's own facts that screens show. */
object AppInfo {
    /** The app's label (R.string.app_name). */
    fun getAppName(): String = SharedConfig.tracker.context.getString(R.string.app_name)
}
