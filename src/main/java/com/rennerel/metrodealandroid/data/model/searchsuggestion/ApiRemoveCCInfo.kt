package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Message and ErrorMessages are both optional, so status is the only field every response
 * guarantees.
 */
@Keep
data class ApiRemoveCCInfo(
    @field:JsonKey("ResponseStatus") val status: Int,
    @field:JsonKey("Message") val message: String?,
    @field:JsonKey("ErrorMessages") val error: List<String>?,
)
