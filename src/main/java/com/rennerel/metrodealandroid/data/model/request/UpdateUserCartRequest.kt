/*
 * Holds the body of an "UpdateUserCart" request: callers fill in cart items, deal, location,
 * delivery and referral details, and a serializer turns the capitalized properties into the
 * payload. Every optional field starts as null, while TimeStamp, Token, TypeOfRequest and
 * PlatformID get defaults at construction. Default values are evaluated in parameter order, so
 * passing TimeStamp = "123" yields a Token hashed from "123". Token is computed only once, so
 * assigning TimeStamp later leaves Token built from the old value. The lowercase properties below
 * only read and write the capitalized ones, so both names share one state.
 */
package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import com.rennerel.metrodealandroid.data.model.CartItemUpdateRequest
import java.util.Calendar

/**
 * Keep stops code shrinking from removing or renaming these members, so reflection-based
 * serialization still finds the capitalized property names.
 */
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
    // Token defaults to the MD5 of the timestamp followed by the request salt
    var Token: String = TimeStamp.toMD5String("TOKEN_SALT_PLACEHOLDER"),
    var TypeOfRequest: String = "UpdateUserCart",
    var PlatformID: String = "4"
) {
    // The callers' names for the fields above (no backing fields, so Gson sends each field once;
    // JVM names apart from the fields' own accessors).
    var cartItems: List<CartItemUpdateRequest>?
        @JvmName("getCartItemsAlias") get() = CartItems
        @JvmName("setCartItemsAlias") set(value) { CartItems = value }
    /**
     * Without the JvmName renames, dealID and DealID would both compile to getDealID and
     * setDealID, and the class would fail to compile with a platform declaration clash.
     */
    var dealID: Int?
        @JvmName("getDealIDAlias") get() = DealID
        @JvmName("setDealIDAlias") set(value) { DealID = value }
    var locationID: Int?
        @JvmName("getLocationIDAlias") get() = LocationID
        @JvmName("setLocationIDAlias") set(value) { LocationID = value }
    var clearCart: Int?
        @JvmName("getClearCartAlias") get() = ClearCart
        @JvmName("setClearCartAlias") set(value) { ClearCart = value }
    var scheduleAt: String?
        @JvmName("getScheduleAtAlias") get() = ScheduleAt
        @JvmName("setScheduleAtAlias") set(value) { ScheduleAt = value }
    var address: String?
        @JvmName("getAddressAlias") get() = Address
        @JvmName("setAddressAlias") set(value) { Address = value }
    var name: String?
        @JvmName("getNameAlias") get() = Name
        @JvmName("setNameAlias") set(value) { Name = value }
    var phone: String?
        @JvmName("getPhoneAlias") get() = Phone
        @JvmName("setPhoneAlias") set(value) { Phone = value }
    var addressDetails: String?
        @JvmName("getAddressDetailsAlias") get() = AddressDetails
        @JvmName("setAddressDetailsAlias") set(value) { AddressDetails = value }
    var remarks: String?
        @JvmName("getRemarksAlias") get() = Remarks
        @JvmName("setRemarksAlias") set(value) { Remarks = value }
    var userLongitude: String?
        @JvmName("getUserLongitudeAlias") get() = UserLongitude
        @JvmName("setUserLongitudeAlias") set(value) { UserLongitude = value }
    var userLatitude: String?
        @JvmName("getUserLatitudeAlias") get() = UserLatitude
        @JvmName("setUserLatitudeAlias") set(value) { UserLatitude = value }
    var saveAddressID: Int?
        @JvmName("getSaveAddressIDAlias") get() = SaveAddressID
        @JvmName("setSaveAddressIDAlias") set(value) { SaveAddressID = value }
    var referralCode: String?
        @JvmName("getReferralCodeAlias") get() = ReferralCode
        @JvmName("setReferralCodeAlias") set(value) { ReferralCode = value }
    var creditsToUse: Int?
        @JvmName("getCreditsToUseAlias") get() = CreditsToUse
        @JvmName("setCreditsToUseAlias") set(value) { CreditsToUse = value }
    /**
     * A new request field needs both a constructor property and a matching alias pair with its own
     * distinct JvmName values, or the two naming styles drift apart.
     */
    var clearReferralCode: Int?
        @JvmName("getClearReferralCodeAlias") get() = ClearReferralCode
        @JvmName("setClearReferralCodeAlias") set(value) { ClearReferralCode = value }
}
