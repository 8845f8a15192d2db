/*
 * Holds a delivery driver's contact and vehicle details, with name, phone and photo aliases over
 * the stored fields, and parcels all five strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DriverDetails(var driverName: String = "",
                         var driverPhone: String = "",
                         var plateNumber: String = "",
                         var driverPhoto: String = "",
                         var courier: String = ""): Parcelable {

    /* The names the tracking parser sets. */
    var name: String get() = driverName; set(value) { driverName = value }
    var phone: String get() = driverPhone; set(value) { driverPhone = value }
    var photo: String get() = driverPhoto; set(value) { driverPhoto = value }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings are written in a fixed order that createFromParcel reads back identically;
        // reordering one side corrupts every later field.
        out.writeString(driverName)
        out.writeString(driverPhone)
        out.writeString(plateNumber)
        out.writeString(driverPhoto)
        out.writeString(courier)
    }

    class DriverDetailsCreator : Parcelable.Creator<DriverDetails> {
        override fun newArray(size: Int): Array<DriverDetails?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DriverDetails {
            return DriverDetails().apply {
                // Each !! throws on a null string, which writeToParcel never writes because every
                // field is non-null.
                this.driverName = parcel.readString()!!
                this.driverPhone = parcel.readString()!!
                this.plateNumber = parcel.readString()!!
                this.driverPhoto = parcel.readString()!!
                this.courier = parcel.readString()!!
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverDetails> = DriverDetailsCreator()
    }
}
