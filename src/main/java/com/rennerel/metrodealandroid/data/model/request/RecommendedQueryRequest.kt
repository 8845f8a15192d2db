package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep

/**
 * A recommendation query sent with either user or item set, plus a rules list. The getRecommended
 * factories fill user, and the getSimilar factories fill item with the deal ID. Because both
 * fields default to null, a request built directly can have neither or both.
 */
@Keep
data class RecommendedQueryRequest(
    var user: String? = null,
    var item: String? = null,
    var rules: List<QueryRules>
) {
    /**
     * Every factory puts the available rule first, then at most one category or cities rule.
     * Category and cities filters are never combined in one request by these factories. A user
     * query and a similar-item query share the same factory, with only the user or item argument
     * changed.
     */
    companion object {
        /*
        * Provides default case for available rule
        * */
        @JvmStatic
        fun getRecommendedItems(
            userID: String?
        ) =
            RecommendedQueryRequestFactory.createDefaultRecommendedItemsCase(userID = userID)

        /*
        * Provides default case for available rule, and category rule
        * */
        @JvmStatic
        fun getRecommendedCategoryItems(
            userID: String?,
            categories: List<String>
        ) =
            RecommendedQueryRequestFactory.createRecommendedCategoryItemsCase(
                userID = userID,
                categories = categories
            )

        /*
        * Provides default case for available rule, and cities rule
        * */
        @JvmStatic
        fun getRecommendedItemsInCities(
            userID: String?,
            cities: List<String>
        ) =
            RecommendedQueryRequestFactory.createRecommendedItemsInCitiesCase(
                userID = userID,
                cities = cities
            )

        /*
        * Provides default case for available rule
        * */
        @JvmStatic
        fun getSimilarItems(
            dealID: String
        ) =
            RecommendedQueryRequestFactory.createDefaultRecommendedItemsCase(dealID = dealID)

        /*
        * Provides default case for available rule, and category rule
        * */
        @JvmStatic
        fun getSimilarItemsInCategory(
            dealID: String,
            categories: List<String>
        ) =
            RecommendedQueryRequestFactory.createRecommendedCategoryItemsCase(
                dealID = dealID,
                categories = categories
            )

        /*
        * Provides default case for available rule, and cities rule
        * */
        @JvmStatic
        fun getSimilarItemsInCities(
            dealID: String,
            cities: List<String>
        ) =
            RecommendedQueryRequestFactory.createRecommendedItemsInCitiesCase(
                dealID = dealID,
                cities = cities
            )
    }

    /*
    * Factory for creating query case
    * */
    private object RecommendedQueryRequestFactory {
        /*
        * Creates default case for available rule
        * */
        fun createDefaultRecommendedItemsCase(
            userID: String? = null,
            dealID: String? = null
        ) =
            RecommendedQueryRequest(
                user = userID,
                item = dealID,
                rules =
                listOf(
                    QueryRules.availableRule
                )
            )

        /*
        * Creates default case for available rule, and category rule
        * */
        fun createRecommendedCategoryItemsCase(
            userID: String? = null,
            dealID: String? = null,
            categories: List<String>
        ) =
            RecommendedQueryRequest(
                user = userID,
                item = dealID,
                rules =
                listOf(
                    QueryRules.availableRule,
                    QueryRules.getCategoriesRule(categories),
                )
            )

        /*
        * Creates default case for available rule, and cities rule
        * */
        fun createRecommendedItemsInCitiesCase(
            userID: String? = null,
            dealID: String? = null,
            cities: List<String>
        ) =
            RecommendedQueryRequest(
                user = userID,
                item = dealID,
                rules =
                listOf(
                    QueryRules.availableRule,
                    QueryRules(
                        name = QueryRuleName.CITIES.value,
                        values = cities
                    )
                )
            )
    }
}
