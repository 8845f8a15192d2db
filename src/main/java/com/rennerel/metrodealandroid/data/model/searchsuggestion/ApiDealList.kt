package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Kept out of shrinking so that the reflection-based mapping in b_2 still finds these fields.
 * Every property has a default, locations included, so a caller may leave any of them out. A
 * missing coordinate reads as the text "0.0". A missing count, price or category reads as zero,
 * while a missing id, status or date stays null.
 */
@Keep
data class ApiDealList(
    @b_2("DealID")
    var id: Long? = null,
    @b_2("MetaTitle")
    var metaTitle: String = "",
    @b_2("SupplierID")
    var supplierID: String = "",
    @b_2("SupplierName")
    var supplierName: String = "",
    @b_2("DealCategory")
    var dealCategory: Int? = null,
    @b_2("IsHotelDeal")
    var isHotelDeal: Int? = null,
    @b_2("ProductCategory")
    var productCategory: Int = 0,
    @b_2("DealStatus")
    var status: Int? = null,
    @b_2("DealTitle")
    var title: String = "",
    @b_2("DealImage")
    var image: String = "",
    @b_2("DealImageMed")
    var imageMed: String = "",
    @b_2("DealRawURL")
    var rawURL: String = "",
    @b_2("VoucherPrice")
    var price: Int = 0,
    @b_2("TotalBought")
    var totalBought: Int = 0,
    @b_2("ShowSales")
    var showSales: Int = 0,
    @b_2("Discount")
    var discount: Int = 0,
    @b_2("StartDate")
    var startDate: Date? = null,
    @b_2("EndDate")
    var endDate: Date? = null,
    @b_2("VoucherValue")
    var actualValue: Int = 0,
    @b_2("Longitude")
    var longitude: String = "0.0",
    @b_2("Latitude")
    var latitude: String = "0.0",
    @b_2("Locations")
    var locations: List<ApiDealLocation>? = null,
    @b_2("ServiceMode")
    var serviceMode: String = "",
    @b_2("SupplierLogo")
    var supplierLogo: String = "",
    @b_2("DealCategoryName")
    var categoryName: String = "",
    @b_2("DealFullRawURL")
    var fullRawURL: String = ""
) {
}
