/*
 * Records a dismissed update offer by clearing all stored update history and then inserting one
 * entry with the offered version code and the current time. Any failure, including an
 * uninitialised database, is printed and swallowed.
 */
package app.main

import app.model.UpdateHistory
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.thankyou.DatabaseManager
import java.util.Calendar

suspend fun saveDismissedUpdate(updateInfo: AppUpdateInfo) {
    try {
        val updateHistory = UpdateHistory(updateInfo.availableVersionCode(), Calendar.getInstance().time)
        (DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).updateHistoryDao().deleteAll()
        (DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")).updateHistoryDao().insert(updateHistory)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
