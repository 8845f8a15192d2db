package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key special_id maps to id here; deals reuses ApiDealList for each entry.
 */
@Keep
data class ApiSpecialPageList(
    @field:JsonKey("special_id") val id: Long,
    @field:JsonKey("title") val title: String,
    @field:JsonKey("deals") val deals: List<ApiDealList>,
)
