package app.model

import app.thankyou.DateParser
import app.util.getIntOrNull
import app.util.getStringOrNull
import java.util.Date
import org.json.JSONObject

/**
 * One deal's full detail, the row of the DealDetail table (DealType is its DAO). The constructor
 * parameters follow the table's column order, which is the order DealType passes them in.
 */
class Deal3(
    @JvmField var id: Long? = null,
    @JvmField var dealId: Long,
    @JvmField var metaTitle: String = "",
    @JvmField var supplierName: String = "",
    @JvmField var dealCategory: Int? = null,
    @JvmField var isHotelDeal: Int? = null,
    @JvmField var productCategory: Int = 0,
    @JvmField var status: Int? = null,
    @JvmField var title: String = "",
    @JvmField var image: String = "",
    @JvmField var rawURL: String = "",
    @JvmField var price: Int = 0,
    @JvmField var totalBought: Int = 0,
    @JvmField var showSales: Int = 0,
    @JvmField var discount: Int = 0,
    @JvmField var startDate: Date? = null,
    @JvmField var endDate: Date? = null,
    @JvmField var originalPrice: Int = 0,
    @JvmField var longitude: String = "0.0",
    @JvmField var latitude: String = "0.0",
    @JvmField var categoryTitle: String = "",
    @JvmField var dealUrl: String = "",
    @JvmField var highlight: String = "",
    @JvmField var finePrint: String = "",
    @JvmField var details: String = "",
    @JvmField var customLocation: String = "",
    @JvmField var mysteryDealId: String = "",
    @JvmField var isFavorites: String = "",
    @JvmField var delivery: Int = 0,
    @JvmField var useOptions: Int = 0,
    @JvmField var showOTC: Int = 0,
    @JvmField var orderByUser: Int = 0,
    @JvmField var maxPurchaseLimit: Int = 0,
    @JvmField var supplierId: Int = 0,
    @JvmField var isLoadDeal: Int = 0,
    @JvmField var maxItem: Int = 0,
    @JvmField var suppLat: String = "",
    @JvmField var suppLng: String = "",
    @JvmField var suppAddress: String = "",
    @JvmField var suppPhoneNumber: String = "",
    @JvmField var carouselImages: String = "",
    @JvmField var locationsCount: Int = 0,
    @JvmField var customLocName: String = "",
    @JvmField var customLocAddress: String = "",
    @JvmField var customLocLat: String = "",
    @JvmField var customLocLng: String = "",
    @JvmField var voucherStart: Date? = null,
    @JvmField var isDonationDeal: Boolean = false,
    @JvmField var voucherEnd: Date? = null,
    @JvmField var serviceMode: String = "",
    @JvmField var dineInMessage: String = "",
    @JvmField var takeoutMessage: String = "",
    @JvmField var deliveryMessage: String = "",
    @JvmField var choicesCount: Int = 0,
    @JvmField var hasMenu: Boolean = false,
    @JvmField var supplierLogo: String = "",
    @JvmField var optionsCount: Int = 0
)

/**
 * Reads a deal detail (GetContentInfo) with the same keys as Deal2.fromJson for the fields the
 * two share; the detail-only texts come from Highlights, FinePrint, Details and the like.
 */
object Deal3Parser {

    // Lets Java callers call Deal3Parser.parse without going through INSTANCE.
    @JvmStatic
    fun parse(json: JSONObject): Deal3 {
        // As in Deal2.fromJson, a missing or blank DealID throws.
        val id = json.optString("DealID")
        if (id.isBlank()) throw IllegalStateException("No deal id found")
        // toLong throws NumberFormatException for an id that is not numeric.
        return Deal3(dealId = id.toLong()).apply {
            metaTitle = json.optString("MetaTitle")
            supplierName = json.optString("SupplierName")
            // These three stay nullable, so an absent value differs from 0; optInt gives 0 when a
            // key is missing.
            dealCategory = getIntOrNull("DealCategory", json)
            isHotelDeal = getIntOrNull("IsHotelDeal", json)
            productCategory = json.optInt("ProductCategory")
            status = getIntOrNull("DealStatus", json)
            title = json.optString("DealTitle")
            image = json.optString("DealImage")
            rawURL = json.optString("DealRawURL")
            price = json.optInt("VoucherPrice")
            totalBought = json.optInt("TotalBought")
            showSales = json.optInt("ShowSales")
            discount = json.optInt("Discount")
            // StartDate and EndDate share one pattern: 24-hour time with seconds.
            startDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("StartDate"))
            endDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("EndDate"))
            originalPrice = json.optInt("VoucherValue")
            // Missing coordinates read as "0.0", the same as the constructor's default.
            longitude = json.optString("Longitude", "0.0")
            latitude = json.optString("Latitude", "0.0")
            categoryTitle = json.optString("DealCategoryName", "")
            dealUrl = json.optString("DealFullRawURL", "")
            highlight = json.optString("Highlights")
            finePrint = json.optString("FinePrint")
            details = json.optString("Details")
            // SupplierID is tried first, then MerchantID; a missing or non-numeric value gives 0.
            supplierId = (getStringOrNull("SupplierID", json) ?: json.optString("MerchantID", "")).toIntOrNull() ?: 0
            // The server sends the images as an array; the screens read them comma-separated.
            carouselImages = json.optJSONArray("CarouselImages")?.let { a -> (0 until a.length()).joinToString(",") { a.optString(it) } }
                ?: json.optString("CarouselImages")
            // The merchant's map point is the deal's own; its address and phone are those of the
            // deal's first location.
            suppLat = latitude
            suppLng = longitude
            val locations = json.optJSONArray("Locations")
            // Only the first location is read; an empty or missing array leaves the address and
            // phone empty.
            locations?.optJSONObject(0)?.let {
                suppAddress = it.optString("Address")
                suppPhoneNumber = it.optString("PhoneNumber")
            }
            // Counts come from the array lengths, and a missing array counts as 0.
            locationsCount = locations?.length() ?: 0
            optionsCount = json.optJSONArray("Options")?.length() ?: 0
            // A deal with options is bought through the options screen (has_options in its analytics).
            useOptions = if (optionsCount > 0) 1 else 0
            // choicesCount and locationsCount decide deliveryOption, so both must come from their
            // arrays.
            choicesCount = json.optJSONArray("Choices")?.length() ?: 0
            // Only 1 marks a donation deal; any other value, or none, gives false.
            isDonationDeal = json.optInt("isDonationDeal") == 1
            maxPurchaseLimit = json.optInt("MaxPurchaseLimit")
            // ServiceMode is kept comma-separated, as the service-mode parsing reads it.
            serviceMode = json.optString("ServiceMode", "")
            supplierLogo = json.optString("SupplierLogo", "")
            // A missing isFavorite reads as "0", not as an empty string.
            isFavorites = json.optString("isFavorite", "0")
        }
    }
}
