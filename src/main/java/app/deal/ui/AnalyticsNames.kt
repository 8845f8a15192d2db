package app.deal.ui

import android.os.Bundle
import app.analytics.AnalyticsEventBuilder
import com.google.firebase.analytics.FirebaseAnalytics

// The builder and logger calls of the detail presenter, on the real members.
fun AnalyticsEventBuilder.putString(key: String, value: String) = put(key, value)
fun AnalyticsEventBuilder.putLong(key: String, value: Long) = put(key, value)
fun AnalyticsEventBuilder.putDouble(key: String, value: Double) = put(key, value)
fun AnalyticsEventBuilder.addBundles(item: Bundle) = putBundles(arrayOf(item))
/**
 * Parameters come first here, the reverse of FirebaseAnalytics.logEvent(name, params), which this
 * forwards to.
 */
fun FirebaseAnalytics.logEvent(params: Bundle?, name: String) = logEvent(name, params)
/**
 * A null value adds no key at all rather than a placeholder; a non-null Long resolves to the
 * overload above.
 */
fun AnalyticsEventBuilder.putLong(key: String, value: Long?) { if (value != null) put(key, value) }

// The session store under the name the detail presenter reads it by, and its locale.
val app.location.SharedConfig.state: app.data.AppPrefs get() = session
val app.data.AppPrefs.locale: String get() = getLocale()
