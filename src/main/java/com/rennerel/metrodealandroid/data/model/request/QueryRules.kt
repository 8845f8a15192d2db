package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep

/**
 * One filter rule in a recommendation query: a rule name with the accepted values. The name comes
 * from QueryRuleName, so the factories here are the places that fix it. When bias is left at -1, it is
 * sent as -1.
 */
@Keep
data class QueryRules(
    var name: String,
    var values: List<String>,
    var bias: Int = -1
) {
    companion object {
        /*
        * Returns default case for available rule
        * */
        @JvmStatic
        val availableRule: QueryRules
            get() = QueryRulesFactory.createAvailableRule()

        /*
        * Returns category rule
        * */
        @JvmStatic
        fun getCategoriesRule(
            categories: List<String>
        ) =
            QueryRulesFactory.createCategoriesRule(categories = categories)

    }

    /*
    * Factory for creating query case
    * */
    private object QueryRulesFactory {
        /*
        * Creates default case for available rule
        * */
        fun createAvailableRule() = QueryRules(
            name = QueryRuleName.AVAILABLE.value,
            values = listOf("true")
        )

        /*
        * Creates category rule
        * */
        fun createCategoriesRule(
            categories: List<String>
        ) =
            QueryRules(
                name = QueryRuleName.CATEGORIES.value,
                values = categories
            )
    }
}
