/*
 * Holds a paged delivery-deals query with the same fields as the level request but a different
 * request type; the token is computed from the timestamp, whether passed in or defaulted.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import app.remote.TokenHasher
import app.location.BetaFlag
import java.util.Calendar

/**
 * TimeStamp defaults to the current epoch time in milliseconds as a string, and Token only sees
 * that value at construction.
 */
@Keep
data class GetDeliveryDealsRequest(
    var Latitude: Double? = null,
    var Longitude: Double? = null,
    var TargetDeliveryDate: String? = null,
    var Query: String? = null,
    var PageNum: Int = 1,
    var Limit: Int = 20,
    var IsBeta: String = when (BetaFlag.isBeta) {
        true -> "1"
        false -> "0"
    },
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    // Token derived from the timestamp and the shared secret
    var Token: String = TokenHasher.generateToken(TimeStamp, "timeStamp", TimeStamp, "YOUR_TOKEN_SECRET"),
    var TypeOfRequest: String = "GetDeliveryDeals",
)
