package util

import android.util.Log

object DebugLog {
    private const val TAG = "DebugLog"

    /** Written only when debug logging is on for the tag. */
    fun debug(message: String) {
        // A tag's default level is INFO, so these lines stay silent until the tag's level is
        // lowered.
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message)
    }
}
