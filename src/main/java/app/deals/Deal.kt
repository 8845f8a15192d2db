package app.deals

import java.util.Date

/** One deal of a search-suggestion collection (a special page), as the suggestions screen shows it. */
data class Deal(
    val id: Long?,
    val supplierName: String,
    val title: String,
    val image: String,
    val image_med: String,
    val totalBought: Int,
    val price: Int,
    val actualValue: Int,
    val discount: Int,
    val supplierLogo: String,
    val supplierID: String,
    val categoryName: String,
    val fullRawURL: String,
    val endDate: Date?
)
