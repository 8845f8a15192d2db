/*
 * Describes one popular search term with its count and hits. The nested parser fills it from JSON,
 * and the companion's fromJson forwards to that parser.
 */
package app.model

import org.json.JSONObject
import java.util.Locale

data class PopularSearch(
    @JvmField
    var searchTerm: String = "",
    @JvmField
    var count: Int = 0,
    @JvmField
    var hits: Int = 0
){
    object PopularSearchParser {
        fun fromJson(json: JSONObject) = PopularSearch().apply {
            // lowercase uses the device's default locale, so the stored term can differ between
            // locales for some letters.
            searchTerm = json.optString("SearchTerm").lowercase(Locale.getDefault())
            count      = json.optInt("Count")
            hits       = json.optInt("Hits")
        }
    }

    companion object {
        fun fromJson(json: JSONObject) = PopularSearchParser.fromJson(json)
    }
}
