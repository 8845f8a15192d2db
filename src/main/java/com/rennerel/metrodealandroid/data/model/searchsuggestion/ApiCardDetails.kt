/*
 * Gson fills the card account number and subscription ID from JSON; a missing key leaves null.
 */
package com.rennerel.metrodealandroid.data.model.searchsuggestion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiCardDetails(
    @SerializedName("CardAccountNumber")
    val cardNumber: String?,

    @SerializedName("SubscriptionID")
    val subscriptionId: String?
)
