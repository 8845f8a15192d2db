package app.search.suggestions

import app.analytics.ItemListType
import app.data.AppPrefs
import app.deals.Deal
import app.model.Deal2

// The names OnDealClick and OnSpecialClick use for calls that stand under other names.

/** Remembers the list that the next opened item comes from. */
fun AppPrefs.trackItemList(list: ItemListType, id: Long?, name: String) = saveFromList(list, id, name)

/** A collection's deal as the analytics calls take it. */
fun Deal.contextHolder(): Deal2 = Deal2(
    id = id, dealId = id ?: 0, supplierID = supplierID, supplierName = supplierName, title = title,
    image = image, imageMed = image_med, price = price, totalBought = totalBought, discount = discount,
    endDate = endDate, actualValue = actualValue, supplierLogo = supplierLogo, categoryName = categoryName,
    fullURL = fullRawURL
)
