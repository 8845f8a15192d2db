/*
 * Models one deal as a mutable value that DealJsonParser builds from a JSON object, that travels
 * between Android components as a Parcelable, and that is compared by every property. JSON parsing
 * fills most fields from keys of the response. It leaves id, isSearchResult, isSubcategory and
 * isDeliveryMerchantDeal at their defaults, and dealType comes only from the caller's type
 * argument. writeToParcel and DealCreator share one fixed field order, so the two must change
 * together. equals, hashCode and toString are written out by hand over all properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.getIntOrNull
import app.util.getStringOrNull
import app.thankyou.DateParser
import java.util.Date
import org.json.JSONObject

data class Deal2(var id: Long? = null,
                 @JvmField
                 var dealId: Long,
                 @JvmField
                 var metaTitle: String = "",
                 var supplierID: String = "", // MERCHANT ID
                 @JvmField
                 var supplierName: String = "", // MERCHANT NAME
                 @JvmField
                 var dealCategory: Int? = null,
                 var isHotelDeal: Int? = null,
                 @JvmField
                 var productCategory: Int = 0,
                 @JvmField
                 var status: Int? = null,
                 @JvmField
                 var title: String = "", // DEALTITLE
                 @JvmField
                 var image: String = "",
                 @JvmField
                 var imageMed: String = "",
                 @JvmField
                 var rawURL: String = "",
                 @JvmField
                 var price: Int = 0,
                 @JvmField
                 var totalBought: Int = 0,
                 @JvmField
                 var showSales: Int = 0,
                 @JvmField
                 var discount: Int = 0,
                 @JvmField
                 var startDate: Date? = null,
                 @JvmField
                 var endDate: Date? = null,
                 @JvmField
                 var actualValue: Int = 0,
                 @JvmField
                 var longitude: String = "0.0",
                 @JvmField
                 var latitude: String = "0.0",
                 @JvmField
                 var isSearchResult: Boolean = false,
                 @JvmField
                 var isSubcategory: Boolean = false,
                 @JvmField
                 var isDonationDeal: Boolean = false,
                 @JvmField
                 var dealType: Int = 0,
                 @JvmField
                 var serviceMode: String = "", // comma separated list of modes
                 @JvmField
                 var isTelvaTix: Int = 0,
                 @JvmField
                 var isDeliveryMerchantDeal: Int = 0,
                 @JvmField
                 var supplierLogo: String = "",
                 @JvmField
                 var categoryName: String = "",
                 @JvmField
                 var fullURL: String = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Deal2> = DealCreator()

        // The names some deal downloads parse with (DealJsonParser.fromJsonWithType).
        fun fromJsonWithType(type: Int, json: JSONObject): Deal2 = DealJsonParser.fromJsonWithType(type, json)

        /**
         * Same delegation as fromJsonWithType, so either name produces identical deals for the
         * same type and JSON.
         */
        fun deserializeToDeal(type: Int, json: JSONObject): Deal2 = DealJsonParser.fromJsonWithType(type, json)
    }

    // Splits on commas without trimming or dropping blanks: "a,b" gives [a, b], "a, b" gives [a, "
    // b"], and an empty serviceMode gives a one-element list holding an empty string rather than
    // an empty list.
    fun getServiceModes(): List<String> = serviceMode.split(",")

    class DealCreator: Parcelable.Creator<Deal2> {
        // Arguments are evaluated left to right, so each read consumes the next parcel value in
        // exactly the order writeToParcel wrote it. A nullable Int or Long first reads a presence
        // flag, where 0 means null and any other value means the number follows. The !! on strings
        // relies on writeToParcel writing only the non-null string properties.
        override fun createFromParcel(source: Parcel): Deal2 =
            Deal2(
                if (source.readInt() == 0) null else source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        // Returns a null-filled array of the requested size for the platform to fill.
        override fun newArray(size: Int): Array<Deal2?> = arrayOfNulls(size)
    }

    // 0 signals that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Writes properties in constructor order; inserting, removing or reordering a write without
    // the matching change in DealCreator shifts every later read onto the wrong value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers use a flag int before the value: a null id writes just 0, while id 42
        // writes 1 then 42, matching the reader's flag check.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            id?.let { dest.writeLong(it) }
        }
        dest.writeLong(dealId)
        dest.writeString(metaTitle)
        dest.writeString(supplierID)
        dest.writeString(supplierName)
        if (dealCategory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dealCategory?.let { dest.writeInt(it) }
        }
        if (isHotelDeal == null) dest.writeInt(0) else {
            dest.writeInt(1)
            isHotelDeal?.let { dest.writeInt(it) }
        }
        dest.writeInt(productCategory)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            status?.let { dest.writeInt(it) }
        }
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(imageMed)
        dest.writeString(rawURL)
        dest.writeInt(price)
        dest.writeInt(totalBought)
        dest.writeInt(showSales)
        dest.writeInt(discount)
        // Dates go through Java serialization, which accepts null and is cast back to Date? on
        // read.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeInt(actualValue)
        dest.writeString(longitude)
        dest.writeString(latitude)
        // Booleans are stored as 1 or 0 and restored by comparing with 0.
        dest.writeInt(if (isSearchResult) 1 else 0)
        dest.writeInt(if (isSubcategory) 1 else 0)
        dest.writeInt(if (isDonationDeal) 1 else 0)
        dest.writeInt(dealType)
        dest.writeString(serviceMode)
        dest.writeInt(isTelvaTix)
        dest.writeInt(isDeliveryMerchantDeal)
        dest.writeString(supplierLogo)
        dest.writeString(categoryName)
        dest.writeString(fullURL)
    }

    object DealJsonParser {

        /**
         * Parses through fromJson, then stamps the caller's type into dealType, which fromJson
         * leaves at 0; type 3 gives a deal whose dealType is 3 whatever the JSON holds.
         */
        @JvmStatic fun fromJsonWithType(type: Int, json: JSONObject): Deal2 {
            val deal = fromJson(json)

            deal.dealType = type
            return deal
        }

        @JvmStatic
        fun fromJson(json: JSONObject): Deal2 {
            // optString returns an empty string for a missing key, so the blank check rejects
            // absent or whitespace DealID values with IllegalStateException; a non-numeric value
            // such as "12a" passes the check and then fails in toLong with NumberFormatException.
            val id = json.optString("DealID")
            if (id.isBlank()) throw IllegalStateException("No deal id found")
            val deal = Deal2(dealId = id.toLong())
            deal.apply {
                metaTitle = json.optString("MetaTitle")
                supplierName = json.optString("SupplierName")
                dealCategory = getIntOrNull("DealCategory", json)
                isHotelDeal = getIntOrNull("IsHotelDeal", json)
                // optInt yields 0 for a missing or non-numeric key, so these fields cannot tell
                // absence from a real 0; the nullable fields go through getIntOrNull instead.
                productCategory = json.optInt("ProductCategory")
                status = getIntOrNull("DealStatus", json)
                title = json.optString("DealTitle")
                image = json.optString("DealImage")
                imageMed = json.optString("DealImageMed")
                rawURL = json.optString("DealRawURL")
                price = json.optInt("VoucherPrice")
                totalBought = json.optInt("TotalBought")
                showSales = json.optInt("ShowSales")
                discount = json.optInt("Discount")
                // Both dates expect the same pattern, a four-digit year through seconds on a
                // 24-hour clock.
                startDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("StartDate"))
                endDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("EndDate"))
                // Coordinates stay strings and default to "0.0" when the key is missing, matching
                // the constructor defaults.
                longitude = json.optString("Longitude", "0.0")
                latitude = json.optString("Latitude", "0.0")
                actualValue = json.optInt("VoucherValue")
                // Only the integer 1 marks a donation deal; 0, 2 or a missing key all give false.
                isDonationDeal = json.optInt("isDonationDeal") == 1
                serviceMode = json.optString("ServiceMode", "")
                isTelvaTix = json.optInt("isTelvaTix", 0)
                // Falls back to MerchantID when SupplierID is missing
                supplierID = getStringOrNull("SupplierID", json) ?: json.optString("MerchantID", "")
                supplierLogo = json.optString("SupplierLogo", "")
                categoryName = json.optString("DealCategoryName", "")
                fullURL = json.optString("DealFullRawURL", "")
            }

            return deal
        }
    }

    // Compares every constructor property in declaration order, including id and dealType, so two
    // deals parsed from the same JSON but with different type arguments are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deal2) return false

        if (id != other.id) return false
        if (dealId != other.dealId) return false
        if (metaTitle != other.metaTitle) return false
        if (supplierID != other.supplierID) return false
        if (supplierName != other.supplierName) return false
        if (dealCategory != other.dealCategory) return false
        if (isHotelDeal != other.isHotelDeal) return false
        if (productCategory != other.productCategory) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (imageMed != other.imageMed) return false
        if (rawURL != other.rawURL) return false
        if (price != other.price) return false
        if (totalBought != other.totalBought) return false
        if (showSales != other.showSales) return false
        if (discount != other.discount) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (actualValue != other.actualValue) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (isSearchResult != other.isSearchResult) return false
        if (isSubcategory != other.isSubcategory) return false
        if (isDonationDeal != other.isDonationDeal) return false
        if (dealType != other.dealType) return false
        if (serviceMode != other.serviceMode) return false
        if (isTelvaTix != other.isTelvaTix) return false
        if (isDeliveryMerchantDeal != other.isDeliveryMerchantDeal) return false
        if (supplierLogo != other.supplierLogo) return false
        if (categoryName != other.categoryName) return false
        if (fullURL != other.fullURL) return false

        return true
    }

    // Folds every property with the 31-multiplier pattern, taking 0 for nulls and 1 or 0 for
    // booleans, so deals that are equal under equals hash alike. Because all properties are var,
    // changing one while a deal is a HashMap key or HashSet element leaves it filed under the old
    // hash.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + dealId.hashCode()
        result = 31 * result + metaTitle.hashCode()
        result = 31 * result + supplierID.hashCode()
        result = 31 * result + supplierName.hashCode()
        result = 31 * result + (dealCategory?.hashCode() ?: 0)
        result = 31 * result + (isHotelDeal?.hashCode() ?: 0)
        // Int properties are added directly, since an Int is its own hash.
        result = 31 * result + productCategory
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + imageMed.hashCode()
        result = 31 * result + rawURL.hashCode()
        result = 31 * result + price
        result = 31 * result + totalBought
        result = 31 * result + showSales
        result = 31 * result + discount
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + actualValue
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + (if (isSearchResult) 1 else 0)
        result = 31 * result + (if (isSubcategory) 1 else 0)
        result = 31 * result + (if (isDonationDeal) 1 else 0)
        result = 31 * result + dealType
        result = 31 * result + serviceMode.hashCode()
        result = 31 * result + isTelvaTix
        result = 31 * result + isDeliveryMerchantDeal
        result = 31 * result + supplierLogo.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + fullURL.hashCode()
        return result
    }

    // Labels the output "Deal(" rather than with the class name, and lists every property, URLs
    // included.
    override fun toString(): String {
        return "Deal(id=$id, dealId=$dealId, metaTitle=$metaTitle, supplierID=$supplierID, supplierName=$supplierName, dealCategory=$dealCategory, isHotelDeal=$isHotelDeal, productCategory=$productCategory, status=$status, title=$title, image=$image, imageMed=$imageMed, rawURL=$rawURL, price=$price, totalBought=$totalBought, showSales=$showSales, discount=$discount, startDate=$startDate, endDate=$endDate, actualValue=$actualValue, longitude=$longitude, latitude=$latitude, isSearchResult=$isSearchResult, isSubcategory=$isSubcategory, isDonationDeal=$isDonationDeal, dealType=$dealType, serviceMode=$serviceMode, isTelvaTix=$isTelvaTix, isDeliveryMerchantDeal=$isDeliveryMerchantDeal, supplierLogo=$supplierLogo, categoryName=$categoryName, fullURL=$fullURL)"
    }
}
