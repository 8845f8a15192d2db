/*
 * Holds one search suggestion with optional target ids; its display text is fixed at construction.
 */
package app.search.suggestions

data class SearchKeywordUiState constructor(
    val keyword: String = "",
    val emoji: String? = null,
    val dealId: Long? = null,
    val specialId: Long? = null,
    val merchantId: Long? = null,
    val categoryId: Long? = null
) {

    var displayText: String
        private set

    init {
        // emoji holds a decimal code point that is put in front of the keyword
        displayText = if (!emoji.isNullOrEmpty()) {
            // toChars returns two chars for code points above the Basic Multilingual Plane, so
            // such an emoji still forms one symbol; a single space separates it from the keyword.
            String(Character.toChars(emoji.toInt())) + " " + keyword
        } else {
            keyword
        }
    }

    override fun toString(): String {
        return "SearchKeywordUiState(keyword=$keyword, emoji=$emoji, dealId=$dealId, specialId=$specialId, merchantId=$merchantId, categoryId=$categoryId)"
    }
}
