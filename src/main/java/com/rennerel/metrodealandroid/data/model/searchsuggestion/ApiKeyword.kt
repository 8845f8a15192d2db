package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every link target is nullable; a keyword may point to a deal, special, merchant or category, and
 * only id and keyword are always present.
 */
@Keep
data class ApiKeyword(
    @field:JsonKey("id") val id: Long,
    @field:JsonKey("keyword") val keyword: String,
    @field:JsonKey("emoji") val emoji: String?,
    @field:JsonKey("deal_id") val dealId: Long?,
    @field:JsonKey("special_id") val specialId: Long?,
    @field:JsonKey("merchant_id") val merchantId: Long?,
    @field:JsonKey("category_id") val categoryId: Long?,
    @field:JsonKey("type") val type: Long?,
    @field:JsonKey("position") val position: Long?,
)
