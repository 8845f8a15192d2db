/*
 * Pairs a special page id and title with the list read from its deals array.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each deals element is parsed as an ApiDealList.
 */
@Keep
data class ApiSpecialPageList(
    @field:SerializedName("special_id") val id: Long,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("deals") val deals: List<ApiDealList>,
)
