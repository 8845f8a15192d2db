/*
 * Holds one search hit as text fields and turns it into a Deal2 or a category id. Each method
 * reads only this object's fields and changes nothing on it. toDeal turns missing text into empty
 * strings and missing or unparseable numbers into 0.
 */
package app.search

import app.location.DealCategory
import app.model.Deal2
import java.util.Date

data class SearchResultDeal(
    @JvmField
    val dealId: String,
    @JvmField
    val supplierName: String?,
    @JvmField
    val categoryName: String?,
    @JvmField
    val subCategory: String?,
    @JvmField
    val title: String?,
    @JvmField
    val price: String?,
    @JvmField
    val value: String?,
    @JvmField
    val soldCount: String?,
    @JvmField
    val discount: String?,
    @JvmField
    val image: String?,
    @JvmField
    val city: String?,
    @JvmField
    val objectId: String?,
    @JvmField
    val distance: String?,
    @JvmField
    var location: List<String>?,
    @JvmField
    var serviceMode: String?,
    @JvmField
    var supplierID:String?,
    @JvmField
    var fullRawURL:String?,
    @JvmField
    var endDate: Date?
) {
    fun toDeal(): Deal2 {
        // dealId is parsed with toLong() for both id and dealId, so a non-numeric id throws
        // NumberFormatException before any field is set.
        val deal = Deal2(
            id = this.dealId.toLong(),
            dealId = this.dealId.toLong(),
            status = -4
        )

        deal.title = this.title ?: ""
        deal.supplierName = this.supplierName ?: ""
        deal.supplierID = this.supplierID ?: ""
        deal.categoryName = this.categoryName ?: ""
        deal.fullURL = this.fullRawURL ?: ""
        deal.endDate = this.endDate
        deal.image = this.image ?: ""
        // Both image sizes are set from the same single image string.
        deal.imageMed = this.image ?: ""
        // toIntOrNull takes whole numbers only: "12.5" or "abc" gives null, so the field becomes
        // 0.
        deal.price = this.price?.toIntOrNull() ?: 0
        deal.actualValue = this.value?.toIntOrNull() ?: 0
        deal.discount = this.discount?.toIntOrNull() ?: 0
        deal.totalBought = this.soldCount?.toIntOrNull() ?: 0

        return deal
    }

    fun getCategoryId(): Int {
        if(this.categoryName != null){
            // Picks the first category whose label equals categoryName exactly, case included. No
            // match falls back to ALL.
            return DealCategory.values().firstOrNull {
                // Display name of each category, by declaration order
                val label = when (it.ordinal) {
                    0 -> "Shopping"
                    1 -> "Travel & Getaways"
                    2 -> "Spa & Beauty"
                    3 -> "Restaurants"
                    4 -> "Exciting Activities"
                    5 -> "ALL"
                    else -> throw NoWhenBranchMatchedException()
                }
                label == this.categoryName
            }?.id() ?: DealCategory.ALL.id()
        }
        return DealCategory.ALL.id()
    }
}
