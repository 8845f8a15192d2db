/*
 * Holds one deal location as read by Gson, with latitude and longitude kept as text.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiDealLocation(
    @field:SerializedName("DealLocationID") val id: String,
    @field:SerializedName("Location") val location: String,
    @field:SerializedName("Latitude") val latitude: String,
    @field:SerializedName("Longitude") val longitude: String,
)
