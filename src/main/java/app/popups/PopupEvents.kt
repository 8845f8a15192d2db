package app.popups

import app.analytics.EventTracker
import com.segment.analytics.Properties

/** Adds the properties every event carries (the stored UTM values). */
internal fun EventTracker.addDefaultProperties(properties: Properties) = addCommonProperties(properties)
