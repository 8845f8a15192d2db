/*
 * Holds a response status with an optional message and an optional list of error messages.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Message and error stay null when their keys are absent.
 */
@Keep
data class ApiRemoveCCInfo(
    @field:SerializedName("ResponseStatus") val status: Int,
    @field:SerializedName("Message") val message: String?,
    @field:SerializedName("ErrorMessages") val error: List<String>?,
)
