/*
 * Holds one search keyword as read by Gson, with optional links to a deal, special, merchant or
 * category, and a position.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor, so a missing id or keyword key can still leave these non-null
 * properties null.
 */
@Keep
data class ApiKeyword(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("keyword") val keyword: String,
    @field:SerializedName("emoji") val emoji: String?,
    @field:SerializedName("deal_id") val dealId: Long?,
    @field:SerializedName("special_id") val specialId: Long?,
    @field:SerializedName("merchant_id") val merchantId: Long?,
    @field:SerializedName("category_id") val categoryId: Long?,
    @field:SerializedName("type") val type: Long?,
    @field:SerializedName("position") val position: Long?,
)
