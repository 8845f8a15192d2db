/*
 * Holds a merchant's name, phone number, location and coordinates as strings and copies them
 * through an Android Parcel in that fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TrackingMerchantDetails(var name: String = "",
                                   var phoneNumber: String = "",
                                   var location: String = "",
                                   var coordinates: String = "") : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. The !! relies on the writer
     * never writing null, which holds while the properties stay non-null String.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(phoneNumber)
        writeString(location)
        writeString(coordinates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingMerchantDetails> = TrackingMerchantDetailsCreator()
    }

    class TrackingMerchantDetailsCreator: Parcelable.Creator<TrackingMerchantDetails> {
        override fun createFromParcel(source: Parcel): TrackingMerchantDetails {
            return TrackingMerchantDetails(source)
        }

        override fun newArray(size: Int): Array<TrackingMerchantDetails?> {
            return arrayOfNulls(size)
        }
    }
}
