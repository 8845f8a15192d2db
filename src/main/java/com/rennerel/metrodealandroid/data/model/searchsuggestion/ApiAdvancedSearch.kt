/*
 * Gson maps the search suggestion JSON into these four lists; each is nullable, so an absent key
 * yields null.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, which Gson builds by reflection.
 */
@Keep
data class ApiAdvancedSearch(
    @SerializedName("keywords")
    val keywords: List<ApiKeywordList>?,

    @SerializedName("special_page")
    val specialPages: List<ApiSpecialPageList>?,

    @SerializedName("recommended_merchants")
    val recommendedMerchants: List<ApiMerchant>?,

    @SerializedName("feature_merchant")
    val featuredMerchants: List<ApiMerchant>?
)
