/*
 * Runs a bridged model check on an input string and reports whether it flags tampering. A crash
 * guard can switch the check off after a failure.
 */
package app.integrity

import safety.CrashGuard
import ml.MtmlBridge

object IntegrityChecker {
    @JvmField
    var integrityResult: Boolean = false

    @JvmField
    var integrityFlag: Boolean = false

    fun detectTampering(input: String): Boolean {
        // When the guard already disables this checker, the method returns false immediately.
        if (CrashGuard.shouldDisable(this)) return false
        val disabled = try {
            CrashGuard.shouldDisable(this)
        } catch (t: Throwable) {
            CrashGuard.disableFromCrash(this, t)
            return false
        }
        // Stays null when the prediction is skipped or fails, which counts as a detection
        var label: String? = null
        if (!disabled) {
            try {
                val features = FloatArray(30) { 0f }
                val labels = arrayOf(features)
                val result = MtmlBridge.call(
                    MtmlBridge.Feature.MTML_INTEGRITY_DETECT,
                    labels,
                    arrayOf(input)
                )

                // A null result becomes "none", which makes the method return false. Any other
                // first label makes it return true.
                label = result?.get(0) ?: "none"

            } catch (t: Throwable) {
                try {
                    CrashGuard.disableFromCrash(this, t)
                } catch (t2: Throwable) {
                    CrashGuard.disableFromCrash(this, t2)
                    return false
                }
            }
        }
        return "none" != label
    }
}
