package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The rider of a delivery, as GetTrackingDetails' DriverDetails gives it (OrderJsonParser names
 * it DriverInfo).
 */
data class TrackDriverDetails(var name: String = "",
                              var phone: String = "",
                              var plateNumber: String = "",
                              var photo: String = "",
                              var courier: String = "") : Parcelable {

    private constructor(source: Parcel) : this(source.readString()!!, source.readString()!!,
        source.readString()!!, source.readString()!!, source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(plateNumber)
        dest.writeString(photo)
        dest.writeString(courier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackDriverDetails> = object : Parcelable.Creator<TrackDriverDetails> {
            override fun createFromParcel(source: Parcel) = TrackDriverDetails(source)
            override fun newArray(size: Int): Array<TrackDriverDetails?> = arrayOfNulls(size)
        }
    }
}
