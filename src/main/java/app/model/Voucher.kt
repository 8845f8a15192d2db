/*
 * A voucher tied to an order, built from a JSON object by fromJson.
 */
package app.model

import org.json.JSONObject

data class Voucher(

    var orderId: Long,
    var id: Long? = null,

    var voucherCode: String = "",
    var securityCode: String = "",
    var printPDFUrl: String = "",
    var isDeliveryConfirmed: Boolean = false,
    var isClaimed: Boolean = false
) {

    companion object VoucherParser {

        /**
         * A missing key leaves an empty string or false, so isClaimed is true only when UseVoucher
         * is exactly 1; id is never set and stays null.
         */
        fun fromJson(orderId: Long, json: JSONObject) = Voucher(orderId).apply {

            voucherCode = json.optString("VoucherCode")
            securityCode = json.optString("SecurityCode")
            printPDFUrl = json.optString("PrintPDFUrl")
            isDeliveryConfirmed = json.optBoolean("DeliveryConfirmed")
            isClaimed = json.optInt("UseVoucher") == 1
        }
    }
}
