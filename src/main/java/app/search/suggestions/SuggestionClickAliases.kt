package app.search.suggestions

import app.analytics.ItemListType
import app.data.AppPrefs
import app.model.Deal2

// The names OnDealClick and OnSpecialClick use for calls that stand under other names.

/** Remembers the list that the next opened item comes from. */
fun AppPrefs.trackItemList(list: ItemListType, id: Long?, name: String) = saveFromList(list, id, name)

/** The deal itself, as the analytics calls take it. */
fun Deal2.contextHolder(): Deal2 = this
