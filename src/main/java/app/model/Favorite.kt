/*
 * Models a favorited deal as a flat record and builds it either from an in-app Deal3 or from a
 * JSON payload. Both DealMapper functions start from the single-argument constructor, which puts
 * empty or zero defaults in every other field, and then overwrite the fields their source
 * supplies. Each rejects a deal without a usable id by throwing IllegalStateException. Neither
 * mapper sets id, so it stays null on every instance they return. The @JvmField annotations expose
 * the properties to Java as plain public fields.
 */
package app.model

import app.thankyou.DateParser
import app.util.getIntOrNull
import app.util.getStringOrNull
import java.util.Date
import org.json.JSONObject

data class Favorite (
    var id: Long?,
    @JvmField
    var dealId: Long,
    @JvmField
    var metaTitle: String,
    @JvmField
    var supplierName: String,
    @JvmField
    var dealCategory: Int?,
    @JvmField
    var isHotelDeal: Int?,
    @JvmField
    var productCategory: Int,
    @JvmField
    var status: Int?,
    @JvmField
    var title: String,
    @JvmField
    var image: String,
    @JvmField
    var imageMed: String,
    @JvmField
    var rawURL: String,
    @JvmField
    var price: Int,
    @JvmField
    var totalBought: Int,
    @JvmField
    var showSales: Int,
    @JvmField
    var discount: Int,
    @JvmField
    var startDate: Date?,
    @JvmField
    var endDate: Date?,
    @JvmField
    var actualValue: Int,
    @JvmField
    var longitude: String,
    @JvmField
    var latitude: String,
    @JvmField
    var supplierID: String,
    @JvmField
    var categoryName: String,
    @JvmField
    var fullURL: String,
) {
    /**
     * Coordinates default to the text "0.0" rather than an empty string, the same fallback
     * fromJson uses when Longitude or Latitude is absent.
     */
    constructor(dealId: Long) : this(
        id = null,
        dealId = dealId,
        metaTitle = "",
        supplierName = "",
        dealCategory = null,
        isHotelDeal = null,
        productCategory = 0,
        status = null,
        title = "",
        image = "",
        imageMed = "",
        rawURL = "",
        price = 0,
        totalBought = 0,
        showSales = 0,
        discount = 0,
        startDate = null,
        endDate = null,
        actualValue = 0,
        longitude = "0.0",
        latitude = "0.0",
        supplierID = "",
        categoryName = "",
        fullURL = ""
    )

    object DealMapper {
        fun fromDeal(deal: Deal3): Favorite {
            val dealId = deal.dealId
            // Only ids of zero or more are accepted, so a dealId of -1 skips the block and reaches
            // the throw.
            if (dealId >= 0) {
                val favorite = Favorite(dealId)

                favorite.metaTitle = deal.metaTitle
                favorite.supplierName = deal.supplierName
                favorite.dealCategory = deal.dealCategory
                favorite.isHotelDeal = deal.isHotelDeal
                favorite.productCategory = deal.productCategory
                favorite.status = deal.status
                favorite.title = deal.title
                favorite.image = deal.image
                favorite.imageMed = deal.image
                favorite.rawURL = deal.rawURL
                favorite.price = deal.price
                favorite.totalBought = deal.totalBought
                favorite.showSales = deal.showSales
                favorite.discount = deal.discount
                favorite.startDate = deal.startDate
                favorite.endDate = deal.endDate
                favorite.longitude = deal.longitude
                favorite.latitude = deal.latitude
                // The deal's originalPrice lands in actualValue, the field that fromJson fills
                // from VoucherValue.
                favorite.actualValue = deal.originalPrice
                // Deal3 holds the supplier id in a non-text form, while this class stores it as a
                // String, as the JSON path supplies it.
                favorite.supplierID = deal.supplierId.toString()
                favorite.categoryName = deal.categoryTitle
                favorite.fullURL = deal.dealUrl

                return favorite
            }
            throw IllegalStateException("No deal id found")
        }

        fun fromJson(json: JSONObject): Favorite {
            val dealIdStr = json.optString("DealID")

            // optString returns "" for a missing DealID, so absent and whitespace-only ids both
            // end at the throw. A non-numeric id such as "abc" passes this check, and toLong then
            // throws NumberFormatException.
            if (!dealIdStr.isNullOrBlank()) {
                val dealId = dealIdStr!!.toLong()
                val favorite = Favorite(dealId)

                favorite.metaTitle = json.optString("MetaTitle")
                favorite.supplierName = json.optString("SupplierName")
                // dealCategory, isHotelDeal and status stay nullable through getIntOrNull, whereas
                // the plain Int fields use optInt and become 0 when the key is missing.
                favorite.dealCategory = getIntOrNull("DealCategory", json)
                favorite.isHotelDeal = getIntOrNull("IsHotelDeal", json)
                favorite.productCategory = json.optInt ("ProductCategory")
                favorite.status = getIntOrNull("DealStatus", json)
                favorite.title = json.optString("DealTitle")
                favorite.image = json.optString("DealImage")
                favorite.imageMed = json.optString("DealImageMed")
                favorite.rawURL = json.optString("DealRawURL")
                favorite.price = json.optInt("VoucherPrice")
                favorite.totalBought = json.optInt("TotalBought")
                favorite.showSales = json.optInt("ShowSales")
                favorite.discount = json.optInt("Discount")
                // Both dates use a full timestamp pattern, unlike the date-only pattern in
                // AvailableTime.
                favorite.startDate = DateParser.stringToDate("yyyy-MM-dd HH:mm:ss", json.optString("StartDate"))
                favorite.endDate = DateParser.stringToDate("yyyy-MM-dd HH:mm:ss", json.optString("EndDate"))
                favorite.longitude = json.optString("Longitude", "0.0")
                favorite.latitude = json.optString("Latitude", "0.0")
                favorite.actualValue = json.optInt("VoucherValue")
                // Older payloads carry the supplier under "MerchantID"
                favorite.supplierID = getStringOrNull("SupplierID", json) ?: json.optString("MerchantID", "")
                // An absent category name or full URL becomes "", matching the constructor
                // defaults.
                favorite.categoryName = json.optString("DealCategoryName", "")
                favorite.fullURL = json.optString("DealFullRawURL", "")

                return favorite
            }
            throw IllegalStateException("No deal id found")
        }
    }
}
