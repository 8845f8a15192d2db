package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Named group of keywords; data holds the entries in the order received, and position on each
 * entry is nullable.
 */
@Keep
data class ApiKeywordList(
    @field:JsonKey("id") val id: Long,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("data") val data: List<ApiKeyword>,
)
