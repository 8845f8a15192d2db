package app.callback

import android.content.Intent

/** What ShareCompat.IntentBuilder does to a share intent that carries no stream. */
object IntentUtils {

    /** Drops the clip data and the read-permission grant left from an earlier stream. */
    @JvmStatic
    fun secure(intent: Intent) {
        intent.clipData = null
        // Clears only the read-grant bit and keeps every other flag.
        intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
    }
}
