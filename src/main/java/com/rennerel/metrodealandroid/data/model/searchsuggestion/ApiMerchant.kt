/*
 * Holds one merchant search suggestion as read by Gson from supplier fields in the JSON.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Image, branch count and deal count may be absent and stay null, while name and logo are declared
 * required.
 */
@Keep
data class ApiMerchant(
    @field:SerializedName("SupplierID") val id: Long,
    @field:SerializedName("SupplierName") val supplierName: String,
    @field:SerializedName("SupplierLogo") val supplierLogo: String,
    @field:SerializedName("SupplierImage") val image: String?,
    @field:SerializedName("branches") val branches: Long?,
    @field:SerializedName("availableDeals") val availableDeals: Long?,
)
