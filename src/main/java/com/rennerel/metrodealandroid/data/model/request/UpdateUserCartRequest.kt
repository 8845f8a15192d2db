package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import com.rennerel.metrodealandroid.data.model.CartItemUpdateRequest
import java.util.Calendar

@Keep
data class UpdateUserCartRequest(
    var CartItems: List<CartItemUpdateRequest>? = null,
    var DealID: Int? = null,
    var LocationID: Int? = null,
    var ClearCart: Int? = null,
    var ScheduleAt: String? = null,
    var Address: String? = null,
    var Name: String? = null,
    var Phone: String? = null,
    var AddressDetails: String? = null,
    var Remarks: String? = null,
    var UserLongitude: String? = null,
    var UserLatitude: String? = null,
    var SaveAddressID: Int? = null,
    var ReferralCode: String? = null,
    var CreditsToUse: Int? = null,
    var ClearReferralCode: Int? = null,
    var TimeStamp: String = "${Calendar.getInstance().time.time}",
    // Token defaults to the timestamp followed by the request salt
    var Token: String = "$TimeStamp${"TOKEN_SALT_PLACEHOLDER"}",
    var TypeOfRequest: String = "UpdateUserCart",
    var PlatformID: String = "4"
)
