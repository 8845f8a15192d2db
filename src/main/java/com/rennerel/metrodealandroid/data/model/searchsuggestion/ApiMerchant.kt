package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * SupplierLogo is non-null while SupplierImage may be absent; branches and availableDeals are
 * nullable counts, so absence differs from zero.
 */
@Keep
data class ApiMerchant(
    @field:JsonKey("SupplierID") val id: Long,
    @field:JsonKey("SupplierName") val supplierName: String,
    @field:JsonKey("SupplierLogo") val supplierLogo: String,
    @field:JsonKey("SupplierImage") val image: String?,
    @field:JsonKey("branches") val branches: Long?,
    @field:JsonKey("availableDeals") val availableDeals: Long?,
)
