/*
 * Decides whether to start a flexible in-app update flow, given the stored dismissal record. With
 * no record the flow starts at once. With a record it starts only for a newer version code, or
 * once the waiting period has passed. Before starting, the update info is kept on the activity as
 * pendingUpdateInfo.
 */
package app.main

import app.model.UpdateHistory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.rennerel.metrodealandroid.view.main.MainActivity
import java.util.Calendar
import java.util.Date

class UpdateInfoHandler(
    private val activity: MainActivity,
    private val updateInfo: AppUpdateInfo
) : (UpdateHistory?) -> Unit {
    override fun invoke(history: UpdateHistory?) {
        if (history == null) {
            activity.pendingUpdateInfo = updateInfo
            activity.appUpdateManager.value.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 888)
        } else {
            // Ask again for a newer version, or once five days have passed since the stored record
            val shouldShow = updateInfo.availableVersionCode() > history.versionCode || 
                             Date().compareTo(Calendar.getInstance().apply {
                                 time = history.shownDate
                                 // For example, a record shown at noon on the 1st gives a cutoff
                                 // of noon on the 6th, and only a time strictly after that passes.
                                 add(Calendar.DAY_OF_MONTH, 5)
                             }.time) > 0
            if (shouldShow) {
                activity.pendingUpdateInfo = updateInfo
                activity.appUpdateManager.value.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 888)
            }
        }
    }
}
