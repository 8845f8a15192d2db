package com.rennerel.metrodealandroid.data.model.request

/** The rule names a recommendation query filters on (QueryRules.name). */
enum class QueryRuleName(val value: String) {
    /**
     * value is the exact string sent; renaming a constant leaves it unchanged.
     */
    AVAILABLE("available"),
    CATEGORIES("categories"),
    CITIES("cities")
}
