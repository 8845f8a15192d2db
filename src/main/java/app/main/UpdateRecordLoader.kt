/*
 * Returns the first entry of the stored update history, or null when there is none or when any
 * error occurs, including an uninitialised database.
 */
package app.main

import app.model.UpdateHistory
import app.thankyou.DatabaseManager

suspend fun loadUpdateRecord(): UpdateHistory? {
    return try {
        val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
        database.updateHistoryDao().latest.firstOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
