package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import java.util.Calendar
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoveCCRequest(
    @b_2("SubscriptionID")
    var subscriptionID: String,
    @b_2("TimeStamp")
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    // Token is derived from the timestamp above
    @b_2("Token")
    var Token: String = TimeStamp.toMD5String("YOUR_TOKEN_SALT"),
    @b_2("TypeOfRequest")
    var TypeOfRequest: String = "RemoveCCInfo"
) {
    companion object
}
