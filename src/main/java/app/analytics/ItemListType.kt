/*
 * Builds item_list_id strings from a list type and an optional id. Only CATEGORY and SPECIAL use
 * the id: CATEGORY gives CAT_7, or CAT_null for a null id, and SPECIAL gives SP_CUSTOM for null or
 * -1.
 */
package app.analytics

enum class ItemListType {
    CATEGORY,
    SPECIAL,
    FRONT,
    SEARCH,
    FAVORITE,
    FOR_YOU,
    NOTIFICATIONS;

    fun listId(id: Long?): String {
        return when(this) {
            CATEGORY -> "CAT_$id"
            SPECIAL -> if (id == null || id == -1L) "SP_CUSTOM" else "SP_$id"
            FRONT -> "FRONT_PAGE"
            SEARCH -> "SEARCH"
            FAVORITE -> "FAVORITE"
            FOR_YOU -> "FOR_YOU"
            NOTIFICATIONS -> "NOTIFICATIONS"
        }
    }
}
