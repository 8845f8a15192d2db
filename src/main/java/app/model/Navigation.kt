/*
 * Describes a deep-link destination and builds it from JSON. NavigationParser.parse starts from a
 * default Navigation and overwrites each field from its key, falling back to the same sentinels
 * the constructor uses: "-1", "" or -1.
 */
package app.model

import org.json.JSONObject

data class Navigation(
        var page: Screen = Screen.HOME,
        var categoryId: String = "-1",
        var subCategoryId: String = "-1",
        var dealId: String = "",
        var specialId: String = "",
        var affiliateName: String = "",
        var clickId: String = "",
        var expDate: String = "",
        var searchQuery: String = "",
        var orderDealID: Long = -1,
        var supplierID: Long = -1
) {
    // the names the deep-link router reads
    val expireDate get() = expDate
    val orderDealId get() = orderDealID
    val supplierId get() = supplierID
}


@Suppress("SpellCheckingInspection")
object NavigationParser {
    @JvmStatic
    fun parse(json: JSONObject): Navigation = Navigation().apply {
        val type = json.optString("page", "home")
        // Takes the first Screen whose label exactly equals the string, case-sensitively. A
        // missing key looks up "home", and any label no Screen carries ends at HOME.
        page = Screen.values().firstOrNull {
            it.label == type
        } ?: Screen.HOME
        categoryId = json.optString("category", "-1")

        subCategoryId = json.optString("subcategory", "-1")

        dealId = json.optString("deal_id", "")

        specialId = json.optString("special_id", "")

        affiliateName = json.optString("affiliateName", "")
        clickId = json.optString("clickId", "")
        expDate = json.optString("expireDate", "")
        searchQuery = json.optString("searchQuery", "")

        // optLong also returns -1 for a value that cannot be read as a number, so -1 covers both
        // missing and unreadable ids.
        orderDealID = json.optLong("orderDealId", -1)
        supplierID = json.optLong("supplierId", -1)
    }

}
