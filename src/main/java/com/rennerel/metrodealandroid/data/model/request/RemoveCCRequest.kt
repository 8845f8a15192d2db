/*
 * Request body for a RemoveCCInfo call on one subscription, with Gson keys fixed by SerializedName
 * and a creation stamp in epoch milliseconds.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import java.util.Calendar
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveCCRequest(
    @SerializedName("SubscriptionID")
    var subscriptionID: String,
    @SerializedName("TimeStamp")
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    // Token is derived from the timestamp above
    @SerializedName("Token")
    var Token: String = TimeStamp.toMD5String("YOUR_TOKEN_SALT"),
    @SerializedName("TypeOfRequest")
    var TypeOfRequest: String = "RemoveCCInfo"
) {
    companion object
}
