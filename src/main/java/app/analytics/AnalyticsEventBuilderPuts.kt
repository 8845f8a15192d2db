package app.analytics

// Bundle-style names for AnalyticsEventBuilder.put, as the thank-you page calls them.
fun AnalyticsEventBuilder.putString(key: String, value: String) = put(key, value)

/**
 * Because value is a Long, this picks put(String, Long), not the Int overload.
 */
fun AnalyticsEventBuilder.putLong(key: String, value: Long) = put(key, value)
