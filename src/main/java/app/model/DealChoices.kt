/*
 * Holds one named choice belonging to a deal, built from a JSON object with a title supplied by
 * the caller, with equality and hashing over all four properties.
 */
package app.model

import app.util.getIntOrNull
import org.json.JSONObject

data class DealChoices(var id: Long, @JvmField var dealId: Long?, @JvmField var name: String, @JvmField var dealTitle: String) {

    object DealChoicesJsonParser {

        @JvmStatic
        fun fromJson(dealTitle: String, json: JSONObject): DealChoices {
            // The id is read as an Int and widened to Long, and its absence throws
            // IllegalStateException before any object is built.
            val id: Long = getIntOrNull("id", json)?.toLong() ?: throw IllegalStateException("No location id found")
            val dealChoice = DealChoices(id, null, "", dealTitle)

            dealChoice.apply {
                dealId = getIntOrNull("deal_id", json)?.toLong()
                name = json.optString("name", "")
            }

            return dealChoice
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Kotlin's nullable hashCode gives 0 when dealId is null, so choices without a deal still
        // hash.
        result = 31 * result + dealId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dealTitle.hashCode()
        return result
    }

    override fun toString() =
        "DealChoices(id=$id, dealId=$dealId, name=$name, dealTitle=$dealTitle)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealChoices) return false

        if (id != other.id) return false
        if (dealId != other.dealId) return false
        if (name != other.name) return false
        if (dealTitle != other.dealTitle) return false

        return true
    }
}
