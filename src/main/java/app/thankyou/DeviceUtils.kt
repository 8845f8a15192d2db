/*
 * Collects unrelated device and SDK helpers on one object. They attribute a throwable's stack
 * frames to SDK features and report them, build a locale list string, read Android system
 * properties by reflection, hex-encode bytes, turn an email credential into an AuthRequest, and
 * supply a flag value. recordFeatureError depends on the enabled field and on the shared
 * FeatureRegistry.prefixes map, which it fills on first use; the other helpers keep no state of
 * their own.
 */
package app.thankyou

import android.text.TextUtils
import app.auth.EmailCredential
import app.checks.Checks
import app.clicks.FeatureRegistry
import app.flags.SharedFlagHolder
import app.instrument.FeatureReport
import app.sdk.SdkEnvironment
import app.sdk.SdkSettings
import app.shared.AuthRequest
import org.json.JSONArray
import java.util.HashSet
import java.util.Locale

object DeviceUtils : FlagValueSupplier {
    /**
     * recordFeatureError does nothing while this is false.
     */
    @JvmField
    var enabled = false

    // Marks every SDK feature whose package prefix appears in the stack trace and reports them.
    @JvmStatic
    fun recordFeatureError(t: Throwable?) {
        // With enabled false or a null throwable nothing is recorded. Each frame whose class name
        // starts with a known prefix marks one feature, and the HashSet keeps a feature found in
        // several frames to a single report entry.
        val unknown = FeatureRegistry.FeatureKind.Unknown
        if (enabled) {
            if (t != null) {
                val features = HashSet<String>()
                val stackTraces = t.stackTrace
                for (stackTrace in stackTraces) {
                    var feature = unknown
                    val className = stackTrace.className
                    // The prefix table is filled only when empty and under a lock on
                    // FeatureRegistry, so concurrent first calls fill it once; the lock covers
                    // only the fill, and the map is scanned outside it.
                    val patterns = synchronized(FeatureRegistry) {
                        val prefixes = FeatureRegistry.prefixes
                        if (prefixes.isEmpty()) {
                            prefixes[FeatureRegistry.FeatureKind.AAM] = arrayOf("com.facebook.appevents.aam.")
                            prefixes[FeatureRegistry.FeatureKind.CodelessEvents] =
                                arrayOf("com.facebook.appevents.codeless.")
                            prefixes[FeatureRegistry.FeatureKind.JalriNia] =
                                arrayOf("com.facebook.appevents.jalrinia.")
                            prefixes[FeatureRegistry.FeatureKind.ErrorReport] =
                                arrayOf("com.facebook.internal.instrument.errorreport.")
                            prefixes[FeatureRegistry.FeatureKind.AnrReport] =
                                arrayOf("com.facebook.internal.instrument.anrreport.")
                            prefixes[FeatureRegistry.FeatureKind.PrivacyProtection] =
                                arrayOf("com.facebook.appevents.ml.")
                            prefixes[FeatureRegistry.FeatureKind.SuggestedEvents] =
                                arrayOf("com.facebook.appevents.suggestedevents.")
                            prefixes[FeatureRegistry.FeatureKind.RestrictiveDataFiltering] =
                                arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                            prefixes[FeatureRegistry.FeatureKind.IntelligentIntegrity] =
                                arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                            prefixes[FeatureRegistry.FeatureKind.EventDeactivation] =
                                arrayOf("com.facebook.appevents.eventdeactivation.")
                            prefixes[FeatureRegistry.FeatureKind.OnDeviceEventProcessing] =
                                arrayOf("com.facebook.appevents.ondeviceprocessing.")
                            prefixes[FeatureRegistry.FeatureKind.IapLogging] =
                                arrayOf("com.facebook.appevents.iap.")
                            prefixes[FeatureRegistry.FeatureKind.Monitoring] =
                                arrayOf("com.facebook.internal.logging.monitor")
                        }
                        prefixes
                    }
                    // Matching is case-sensitive and stops at the first hit; for example a frame
                    // in com.facebook.appevents.iap.SomeClass maps to IapLogging.
                    search@ for ((key, value) in patterns) {
                        for (pattern in value) {
                            if (className.startsWith(pattern, ignoreCase = false)) {
                                feature = key
                                break@search
                            }
                        }
                    }
                    if (feature != unknown) {
                        // Each matched frame also writes a marker for its feature into the
                        // FEATURE_MANAGER shared preferences, keyed by the feature name plus
                        // FBSDKFeature.
                        SdkEnvironment.context()
                            .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                            .putString(feature.toString() + "FBSDKFeature", "15.2.0").apply()
                        features.add(feature.toString())
                    }
                }
                // A report is sent only when reporting is enabled and at least one feature was
                // found, as one JSON array of feature names.
                if (SdkSettings.isReportingEnabled() && features.isNotEmpty()) {
                    FeatureReport(JSONArray(features)).send()
                }
            }
        }
    }
    /**
     * Builds a comma-separated list: the default locale as language-country, followed by en-US
     * when the default differs from Locale.US. For example fr_FR gives fr-FR, en-US, and en_US
     * gives just en-US.
     */
    @JvmStatic
    fun getLocaleString(): String {
        val locale = Locale.getDefault()
        val sb = StringBuilder()
        if (locale.language != null) {
            sb.append(locale.language)
            if (locale.country != null) {
                sb.append("-")
                sb.append(locale.country)
            }
        }
        if (locale != Locale.US) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            if (Locale.US.language != null) {
                sb.append(Locale.US.language)
                if (Locale.US.country != null) {
                    sb.append("-")
                    sb.append(Locale.US.country)
                }
            }
        }
        return sb.toString()
    }
    /**
     * Calls android.os.SystemProperties.get(name) reflectively; any exception, including the class
     * being absent, and any non-String result give null.
     */
    @JvmStatic
    fun getSystemProperty(name: String?): String? {
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getDeclaredMethod("get", String::class.java)
            val rdo = get.invoke(null, name)
            if (rdo != null) {
                if (String::class.java.isAssignableFrom(rdo.javaClass)) {
                    return rdo as String
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
    /**
     * Each byte becomes two lowercase hex digits, high nibble first, so the result is twice the
     * input length; for example bytes 0x0A, 0xFF give 0aff.
     */
    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val len = bytes.size
        val str = StringBuilder(len + len)
        for (i in 0..<len) {
            // The mask with 0xFF undoes sign extension, so a negative byte such as -1 indexes 15
            // and 15 rather than a negative position.
            val c = bytes[i].toInt() and 0xFF
            str.append("0123456789abcdef"[c shr 4]).append("0123456789abcdef"[c and 0xF])
        }
        return str.toString()
    }
    /**
     * A non-empty signInLink selects the email-link form, copying linkEmail and signInLink;
     * otherwise the email and password form is built. Each copied string goes through
     * Checks.requireNotEmpty before being set, and forLinking is carried over in both cases.
     */
    @JvmStatic
    fun toAuthRequest(eak: EmailCredential): AuthRequest {
        if (!TextUtils.isEmpty(eak.signInLink)) {
            val linkEmail = eak.linkEmail
            val signInLink = eak.signInLink
            val forLinking = eak.forLinking
            val request = AuthRequest()
            Checks.requireNotEmpty(linkEmail)
            request.linkEmail = linkEmail
            Checks.requireNotEmpty(signInLink)
            request.signInLink = signInLink
            request.forLinking = forLinking
            return request
        }
        val email = eak.email
        val password = eak.password
        val forLinking = eak.forLinking
        val request = AuthRequest()
        Checks.requireNotEmpty(email)
        request.email = email
        Checks.requireNotEmpty(password)
        request.password = password
        request.forLinking = forLinking
        return request
    }

    /**
     * Reads FlagRegistry.flags without using it, then returns the shared holder's flagValue.
     */
    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val registeredFlags = FlagRegistry.flags
        return SharedFlagHolder.instance.flags().flagValue()
    }

}
