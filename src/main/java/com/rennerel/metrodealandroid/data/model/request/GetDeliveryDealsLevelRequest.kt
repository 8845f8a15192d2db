/*
 * Holds a paged delivery-deals-level query: optional location, date and text, page 1 of 20 items
 * by default, a beta flag, and a token computed from the timestamp.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import app.remote.TokenHasher
import app.location.BetaFlag
import java.util.Calendar

@Keep
data class GetDeliveryDealsLevelRequest(
    var Latitude: Double? = null,
    var Longitude: Double? = null,
    var TargetDeliveryDate: String? = null,
    var Query: String? = null,
    var PageNum: Int = 1,
    var Limit: Int = 20,
    var IsBeta: String = when (BetaFlag.isBeta) {
        /**
         * The beta flag is sent as the string "1" or "0" and is read once, when the object is
         * built.
         */
        true -> "1"
        false -> "0"
    },
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    // Token derived from the timestamp and the shared secret
    var Token: String = TokenHasher.generateToken(TimeStamp, "timeStamp", TimeStamp, "YOUR_TOKEN_SECRET"),
    var TypeOfRequest: String = "GetDeliveryDealsLevel",
)
