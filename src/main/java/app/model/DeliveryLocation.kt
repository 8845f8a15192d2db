/*
 * Carries a delivery point across Android Parcel boundaries: its coordinates, plus an optional
 * option id, location id, name and a nullable Boolean flag. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable number or
 * Boolean is preceded by an int marker: 0 means null and nothing follows, 1 means a value follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryLocation(
    var deliveryLat: Double,
    var deliveryLng: Double,
    var optionId: Long? = null,
    var locationId: Long? = null,
    var locationName: String? = null,
    var isMetroDealiveryEnabled: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeliveryLocation> {
        override fun createFromParcel(parcel: Parcel): DeliveryLocation {
            // Reads the values in the order writeToParcel wrote them. A present optionId of 5
            // takes two reads, 1 and then 5, while a null one takes only the 0.
            return DeliveryLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryLocation?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(deliveryLat)
        dest.writeDouble(deliveryLng)
        optionId?.let {
            dest.writeInt(1)
            dest.writeLong(optionId!!)
        } ?: dest.writeInt(0)
        locationId?.let {
            dest.writeInt(1)
            dest.writeLong(locationId!!)
        } ?: dest.writeInt(0)
        // writeString accepts null, and readString gives that null back, so locationName needs no
        // marker.
        dest.writeString(locationName)
        isMetroDealiveryEnabled?.let {
            dest.writeInt(1)
            // The Boolean is written as a second int, 1 for true and 0 for false, and is read back
            // as != 0.
            dest.writeInt(if (isMetroDealiveryEnabled!!) 1 else 0)
        } ?: dest.writeInt(0)
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        return "DeliveryLocation(deliveryLat=$deliveryLat, deliveryLng=$deliveryLng, optionId=$optionId, locationId=$locationId, locationName=$locationName, isMetroDealiveryEnabled=$isMetroDealiveryEnabled)"
    }
}
