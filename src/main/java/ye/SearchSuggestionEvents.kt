package ye

import app.analytics.EventTracker
import com.segment.analytics.Properties

/** The event's values, as the suggestion list fills them. */
internal val Properties.map: MutableMap<String, Any?> get() = this

/** Adds the properties every event carries (the stored UTM values). */
internal fun EventTracker.prepareProperties(properties: Properties) = addCommonProperties(properties)
