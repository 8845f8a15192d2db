/*
 * Builds a deal option from one JSON object and tags it with the owning deal's id and title, which
 * the caller passes in.
 */
package app.model

import app.util.getIntOrNull
import org.json.JSONObject

data class DealOption(var id: Long?,
                      @JvmField
                      var dealId: Long,
                      @JvmField
                      var optionId: Long,
                      @JvmField
                      var option: String,
                      @JvmField
                      var price: Long,
                      @JvmField
                      var value: Long,
                      @JvmField
                      var discount: Long,
                      @JvmField
                      var optLimit: String,
                      @JvmField
                      var isMetroDealiveryEnabled: Boolean,
                      @JvmField
                      var dealTitle: String) {
    companion object DealOptionParser {
        /**
         * Only option_id is required: when getIntOrNull yields null this throws
         * IllegalStateException. Every other key falls back to the org.json opt defaults, so a
         * missing price becomes 0 and a missing option becomes an empty string.
         */
        fun fromJson(dealId: Long, dealName: String, json: JSONObject): DealOption {
            val optionId = getIntOrNull("option_id", json) ?: throw IllegalStateException("No option id found")
            // These constructor arguments are placeholders that the apply block overwrites. The
            // exceptions are id, which stays null, and dealId and optionId, which keep the values
            // set here.
            return DealOption(
                    id = null,
                    dealId = dealId,
                    optionId = optionId.toLong(),
                    option = "",
                    price = 0L,
                    value = 0L,
                    discount = 0L,
                    optLimit = "",
                    isMetroDealiveryEnabled = false,
                    dealTitle = ""
            ).apply {
                option = json.optString("option")
                price = json.optLong("price")
                value = json.optLong("value")
                discount = json.optLong("discount")
                optLimit = json.optString("opt_limit")
                // Only an exact 1 enables it; 0, 2 or a missing key all give false.
                isMetroDealiveryEnabled = json.optInt("isMetroDealiveryEnabled") == 1
                dealTitle = dealName
            }
        }
    }
}
