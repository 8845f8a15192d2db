package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ApiDealLocation(
    @field:JsonKey("DealLocationID") val id: String,
    @field:JsonKey("Location") val location: String,
    @field:JsonKey("Latitude") val latitude: String,
    @field:JsonKey("Longitude") val longitude: String,
)
