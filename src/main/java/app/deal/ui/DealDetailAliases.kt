package app.deal.ui

import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.deal.RecordDao

// The names the deal detail's listeners and loaders use for calls that stand under other names.

/** Logs one analytics event with its parameters. */
fun logAnalyticsEvent(params: Bundle, name: String) = AnalyticsProvider.analytics().logEvent(name, params)

/** Removes the deal from the stored favourites. */
fun RecordDao.delete(dealId: Long) = deleteById(dealId)

/** The content type a shared item is logged with ("deal"). */
val app.analytics.ItemKind.value: String get() = kindName()
