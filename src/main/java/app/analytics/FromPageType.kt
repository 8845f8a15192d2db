/*
 * Names the page a user came from, for the from_page_type parameter. pageName reads FROM_PAGE_ID
 * from the session prefs, with -1 as the default. CATEGORY with nothing stored gives CAT_-1;
 * SPECIAL gives SP_CUSTOM for -1 and SP_42 when 42 is stored.
 */
package app.analytics

import app.location.SharedConfig

enum class FromPageType {
    CATEGORY,
    SPECIAL,
    FRONT,
    SEARCH,
    FAVORITE,
    FOR_YOU,
    ADVANCE_SEARCH;

    fun pageName(): String {
        return when(this) {
            CATEGORY -> "CAT_${SharedConfig.session.prefs.getLong("FROM_PAGE_ID", -1L)}"
            SPECIAL -> "SP_${SharedConfig.session.prefs.getLong("FROM_PAGE_ID", -1L).let {
                if (it == -1L) {
                    "CUSTOM"
                } else {
                    it.toString()
                }
            }}"
            FRONT -> "FRONT_PAGE"
            SEARCH -> "SEARCH"
            FAVORITE -> "FAVORITE"
            FOR_YOU -> "FOR_YOU"
            ADVANCE_SEARCH -> "ADVANCE_SEARCH"
        }
    }

}
