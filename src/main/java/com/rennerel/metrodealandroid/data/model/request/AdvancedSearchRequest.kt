/*
 * Builds an advanced-search request body: a millisecond epoch timestamp, a token computed from it,
 * and a fixed request type, each sent under its serialized name.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import app.remote.TokenHasher
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Token reads TimeStamp only at construction, so changing TimeStamp afterwards leaves the two
 * mismatched.
 */
@Keep
data class AdvancedSearchRequest(
    @SerializedName("TimeStamp")
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    // Token derived from the timestamp and the shared secret
    @SerializedName("Token")
    var Token: String = TokenHasher.generateToken(TimeStamp, "timeStamp", TimeStamp, "YOUR_TOKEN_SECRET"),
    @SerializedName("TypeOfRequest")
    var TypeOfRequest: String = "AdvanceSearch"
)
