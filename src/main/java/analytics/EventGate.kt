/*
 * Decides whether analytics events may be sent: only when the app context isn't limited, settings
 * aren't restricted and attribution data is available.
 */
package analytics

import app.clicks.SettingsFlags
import app.core.ContextHolder
import safety.CrashGuard

internal object EventGate {
    private val TRACKED_EVENTS = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    fun isEnabled(): Boolean {
        // If CrashGuard flags this class, the gate returns false without running the checks.
        if (CrashGuard.isCrashing(EventGate::class.java)) {
            return false
        }

        try {
            return !ContextHolder.isLimited(ContextHolder.getApplicationContext()) &&
                    !SettingsFlags.isRestricted() &&
                    AttributionCache.isAttributionAvailable()
        } catch (th: Throwable) {
            // Any exception from the checks goes to CrashGuard, and the gate then returns false.
            CrashGuard.handleThrowable(EventGate::class.java, th)
        }
        return false
    }
}
