/*
 * Holds one deal listed under a special and builds it from a JSON object. The parser needs a
 * non-blank DealID, creates a placeholder with empty strings, zeros, nulls and "0.0" coordinates,
 * then overwrites every field from the JSON. A blank or missing DealID throws
 * IllegalStateException, and a non-numeric one fails in toLong with NumberFormatException.
 */
package app.model

import app.thankyou.DateParser
import app.util.getIntOrNull
import app.util.getStringOrNull
import java.util.Date
import org.json.JSONObject

data class SpecialDeal constructor(
	@JvmField
	var id: Long? = null,
	@JvmField
	var dealId: Long,
	@JvmField
	var specialId: Long,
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
	var serviceMode: String,
	@JvmField
	var supplierID: String,
	@JvmField
	var categoryName: String,
	@JvmField
	var fullURL: String
) {
	object SpecialDealParser {
		/**
		 * optString returns an empty string for a missing key, so takeIf turns both missing and
		 * blank ids into null.
		 */
		fun parse(specialId: Long, json: JSONObject): SpecialDeal = json.optString("DealID").takeIf {
			it.isNotBlank()
		}?.toLong()?.let { id -> SpecialDeal(
			null, id, specialId, "", "", null,
			null, 0, null, "", "",
			"", "", 0, 0, 0,
			0, null, null, 0, "0.0",
			"0.0", "", "", "", ""
		) }?.apply {
			metaTitle = json.optString("MetaTitle")
			supplierName = json.optString("SupplierName")
			// The nullable fields go through getIntOrNull, while plain optInt fields get 0 when
			// the key is absent or not a number.
			dealCategory = getIntOrNull("DealCategory", json)
			isHotelDeal = getIntOrNull("IsHotelDeal", json)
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
			// Both dates use the same pattern and stay whatever DateParser returns for text that
			// does not match.
			startDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("StartDate"))
			endDate = DateParser.parse("yyyy-MM-dd HH:mm:ss", json.optString("EndDate"))
			// Coordinates stay text, falling back to "0.0" when the key is missing.
			longitude = json.optString("Longitude", "0.0")
			latitude = json.optString("Latitude", "0.0")
			actualValue = json.optInt("VoucherValue")
			serviceMode = json.optString("ServiceMode", "")
			// The supplier id comes from SupplierID, or MerchantID when getStringOrNull gives
			// null, and is empty when both are absent.
			supplierID = getStringOrNull("SupplierID", json) ?: json.optString("MerchantID", "")
			categoryName = json.optString("DealCategoryName", "")
			fullURL = json.optString("DealFullRawURL", "")
		}
		?: throw IllegalStateException("No deal id found")
	}
}
