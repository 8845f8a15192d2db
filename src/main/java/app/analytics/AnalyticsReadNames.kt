/*
 * Getters of AppPrefs, FromPageType and ViewedEvent are renamed as properties, so presenters read
 * the stored from-page and from-list values by these names; EventTracker and logEvent get
 * receiver-style wrappers.
 */
package app.analytics

import app.data.AppPrefs

// The property-style names that presenters read analytics values by.

val AppPrefs.fromPageType: FromPageType? get() = getFromPageType()

val AppPrefs.fromPageName: String? get() = getFromPageName()

val FromPageType.pageName: String get() = pageName()

val ViewedEvent.eventName: String get() = eventName()

fun AnalyticsEventBuilder.param(key: String, value: String) = put(key, value)

/**
 * The nullable receiver is forced with !!, so calling these on a null Context throws
 * NullPointerException before EventTracker runs.
 */
fun android.content.Context?.trackProductClicked(deal: app.model.Deal2) = EventTracker.trackProductClicked(this!!, deal)

fun android.content.Context?.trackProductListViewed(name: String, id: String) =
    EventTracker.trackProductListViewed(this!!, name, id)

val AppPrefs.fromListType: ItemListType? get() = getFromListType()

val AppPrefs.fromListName: String? get() = getFromListName()

val AppPrefs.fromListId: Long get() = getFromListId()

/**
 * The Bundle comes first and the name second, the reverse of logEvent's own order.
 */
fun com.google.firebase.analytics.FirebaseAnalytics.track(params: android.os.Bundle, name: String) = logEvent(name, params)
