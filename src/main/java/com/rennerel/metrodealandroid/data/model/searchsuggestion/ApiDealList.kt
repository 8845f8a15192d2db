package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Kept out of shrinking so that Gson's reflection-based mapping still finds these fields.
 * Every property has a default, locations included, so a caller may leave any of them out. A
 * missing coordinate reads as the text "0.0". A missing count, price or category reads as zero,
 * while a missing id, status or date stays null.
 */
@Keep
data class ApiDealList(
    @SerializedName("DealID")
    var id: Long? = null,
    @SerializedName("MetaTitle")
    var metaTitle: String = "",
    @SerializedName("SupplierID")
    var supplierID: String = "",
    @SerializedName("SupplierName")
    var supplierName: String = "",
    @SerializedName("DealCategory")
    var dealCategory: Int? = null,
    @SerializedName("IsHotelDeal")
    var isHotelDeal: Int? = null,
    @SerializedName("ProductCategory")
    var productCategory: Int = 0,
    @SerializedName("DealStatus")
    var status: Int? = null,
    @SerializedName("DealTitle")
    var title: String = "",
    @SerializedName("DealImage")
    var image: String = "",
    @SerializedName("DealImageMed")
    var imageMed: String = "",
    @SerializedName("DealRawURL")
    var rawURL: String = "",
    @SerializedName("VoucherPrice")
    var price: Int = 0,
    @SerializedName("TotalBought")
    var totalBought: Int = 0,
    @SerializedName("ShowSales")
    var showSales: Int = 0,
    @SerializedName("Discount")
    var discount: Int = 0,
    @SerializedName("StartDate")
    var startDate: Date? = null,
    @SerializedName("EndDate")
    var endDate: Date? = null,
    @SerializedName("VoucherValue")
    var actualValue: Int = 0,
    @SerializedName("Longitude")
    var longitude: String = "0.0",
    @SerializedName("Latitude")
    var latitude: String = "0.0",
    @SerializedName("Locations")
    var locations: List<ApiDealLocation>? = null,
    @SerializedName("ServiceMode")
    var serviceMode: String = "",
    @SerializedName("SupplierLogo")
    var supplierLogo: String = "",
    @SerializedName("DealCategoryName")
    var categoryName: String = "",
    @SerializedName("DealFullRawURL")
    var fullRawURL: String = ""
) {
}
