package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The Firebase Analytics instance that the app's event logging sends to. The callers name the
 * same accessor several ways.
 */
object AnalyticsProvider {

    /**
     * Every accessor below delegates here, so all of them return the same Firebase.analytics
     * instance.
     */
    @JvmStatic
    fun analytics(): FirebaseAnalytics = Firebase.analytics

    @JvmStatic
    val analytics: FirebaseAnalytics get() = analytics()

    @JvmStatic
    val firebase: FirebaseAnalytics get() = analytics()

    @JvmStatic
    fun getInstance(): FirebaseAnalytics = analytics()

    @JvmStatic
    fun get(): FirebaseAnalytics = analytics()

    @JvmStatic
    fun instance(): FirebaseAnalytics = analytics()
}
