package app.analytics

import android.os.Bundle

/** Builds the parameter Bundle of an analytics event. */
class AnalyticsEventBuilder {

    val bundle: Bundle = Bundle()

    fun put(key: String, value: String) = bundle.putString(key, value)

    fun put(key: String, value: Long) = bundle.putLong(key, value)

    /**
     * Ints are stored as longs, so they read back the same way as long values.
     */
    fun put(key: String, value: Int) = bundle.putLong(key, value.toLong())

    fun put(key: String, value: Double) = bundle.putDouble(key, value)

    /**
     * Booleans are sent as the strings "true" or "false".
     */
    fun put(key: String, value: Boolean) = bundle.putString(key, value.toString())

    /** The event's item list, under "items". */
    fun putBundles(items: Array<Bundle>) = bundle.putParcelableArray("items", items)
}
