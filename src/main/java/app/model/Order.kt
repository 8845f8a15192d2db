/*
 * Models a purchased deal order and builds one from a JSON object. OrderParser.fromJson requires
 * an OrderDealID and parses every entry of the Vouchers array into a Voucher tagged with that id,
 * so it can count the claimed ones. It then copies the remaining JSON keys into a fresh Order one
 * field at a time. Missing keys fall back to the org.json opt defaults (empty string, 0, false),
 * and both dates go through DateParser with a fixed pattern.
 */
package app.model

import app.thankyou.DateParser
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every field has a default, so the parser can build an empty Order and fill it afterwards.
 */
data class Order(

    var id: Long? = null,
    var orderDealId: Long?= null,
    var dealId : Long? = null,
    var supplierName: String = "",
    var dealImage: String = "",
    var dealImageMed: String = "",
    var dealRawUrl: String = "",
    var dealTitle: String = "",
    var isHotelDeal: Boolean = false,
    var isLoadingDeal: Boolean = false,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var voucherPrice: Int = 0,
    var totalBought: Int = 0,
    var dealDiscount: Int = 0,
    var totalDiscount: Int = 0,
    var paymentType: String = "",
    var paymentStatus: Int = 0,
    var dateOfPurchase: String = "",
    var voucherStatus: Int = 0,
    var message: String = "",
    var messageLink: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var hasDeliveryConfirmation: Boolean = false,
    var isMarketPlace: Boolean = false,
    var orderDetailsUrl: String = "",
    var canBeDelivered: Boolean = false,
    var isBLExtended: Boolean = false,
    var isShowPaymentInstruction: Boolean = false,
    var usedVouchers: Int = 0,
    var totalVouchers: Int = 0,
    var serviceMode: String? = "",
    var trackingUrl: String? = "",
    var isDelivered: Int? = null,
) {
    /** The order deal id, which the vouchers list keys its rows by. */
    val orderId: Long? get() = orderDealId

    object OrderParser {

        /**
         * Throws IllegalStateException for a missing or blank OrderDealID and
         * NumberFormatException for a non-numeric one. A JSONException propagates from a Vouchers
         * entry that is not an object.
         */
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): Order {
            val orderDealId = json.optString("OrderDealID")
            // optString returns an empty string for a missing key, so this single check covers
            // both absent and whitespace-only ids.
            if (orderDealId.isBlank())
                throw IllegalStateException("No order deal id found")
            // A missing Vouchers array becomes empty, which gives totalVouchers and usedVouchers
            // of 0.
            val vouchers = json.optJSONArray("Vouchers") ?: JSONArray()
            // The id is converted here so that a bad id fails before any voucher is parsed.
            val orderDealIdLong = orderDealId.toLong()
            // Vouchers are parsed before the Order exists, so a failing voucher means no partly
            // filled Order is returned.
            val voucherList = getVoucherList(vouchers, orderDealIdLong)
            val usedVouchers = getUsedVouchers(voucherList)

            val order = Order()
            order.run {
                this.orderDealId = orderDealId.toLong()
                // optLong gives 0 when the key is missing, so dealId ends up 0 rather than null.
                dealId = json.optLong("DealID")
                supplierName = json.optString("SupplierName")
                dealImage = json.optString("DealImage")
                dealImageMed = json.optString("DealImageMed")
                dealRawUrl = json.optString("DealRawURL")
                dealTitle = json.optString("DealTitle")
                isHotelDeal = json.optBoolean("IsHotelDeal")
                isLoadingDeal = json.optBoolean("IsLoadingDeal")
                // Both dates use the same pattern, for example "2020-01-31 14:05:00". The nullable
                // type of each field can hold whatever DateParser returns.
                startDate = DateParser.parseDate("yyyy-MM-dd HH:mm:ss", json.optString("StartDate"))
                endDate = DateParser.parseDate("yyyy-MM-dd HH:mm:ss", json.optString("EndDate"))
                voucherPrice = json.optInt("VoucherPrice")
                totalBought = json.optInt("TotalBought")
                dealDiscount = json.optInt("DealDiscount")
                totalDiscount = json.optInt("TotalDiscount")
                paymentType = json.optString("PaymentType")
                paymentStatus = json.optInt("PaymentStatus")
                dateOfPurchase = json.optString("DateOfPurchase")
                voucherStatus = json.optInt("VoucherStatus")
                message = json.optString("Message")
                messageLink = json.optString("MessageLink")
                latitude = json.optString("Latitude")
                longitude = json.optString("Longitude")
                hasDeliveryConfirmation = json.optBoolean("DeliveryConfirmation")
                isMarketPlace = json.optBoolean("Marketplace")
                orderDetailsUrl = json.optString("OrderDetailsUrl")
                canBeDelivered = json.optBoolean("Delivery")
                isBLExtended = json.optBoolean("BLExtended")
                isShowPaymentInstruction = json.optBoolean("ShowPaymentInstruction")
                // totalVouchers counts every array entry, while usedVouchers counts only the
                // claimed ones. For example, three vouchers with one claimed give 1 used of 3.
                totalVouchers = vouchers.length()
                this.usedVouchers = usedVouchers

                serviceMode =  json.optString("ServiceMode")
                trackingUrl =  json.optString("TrackingUrl")
                // optInt returns 0 when the key is missing, so isDelivered becomes 0 rather than
                // staying null.
                isDelivered = json.optInt("IsDelivered")

            }
            return order
        }

        /**
         * Walks the array by index and parses each entry with its order deal id. getJSONObject
         * throws for an entry that is not an object.
         */
        private fun getVoucherList(
            vouchers: JSONArray,
            orderDealIdLong: Long
        ) = (0 until vouchers.length())
            .map { vouchers.getJSONObject(it) }
            .map { voucherJson ->
                Voucher.VoucherParser.fromJson(orderDealIdLong, voucherJson)
            }

        /**
         * Counts the vouchers for which isClaimed holds.
         */
        private fun getUsedVouchers(voucherList: List<Voucher>) =
            voucherList.filter(Voucher::isClaimed).size
    }
}
