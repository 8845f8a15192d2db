/*
 * Groups keyword entries under one id and name, read from the JSON data array.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each element of data is parsed as an ApiKeyword.
 */
@Keep
data class ApiKeywordList(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("data") val data: List<ApiKeyword>,
)
