/*
 * Holds a delivery place as plain strings plus a flag marking the current initial location, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator must keep the
 * same field order: id, coordinates, name, address, then the flag as an int. toLatLng reads
 * coordinates as comma-separated latitude and longitude for map use.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class DeliveryPlace(

    @JvmField
    var isCurrentInitialLocation: Boolean = false,

    @JvmField
    var id: String = "",
    @JvmField
    var coordinates: String = "",
    @JvmField
    var name: String = "",
    @JvmField
    var address: String = ""

) : Parcelable {

    // Printed and hashed with id first and the location flag last
    override fun toString() =
        "DeliveryPlace(id=$id, coordinates=$coordinates, name=$name, address=$address, isCurrentInitialLocation=$isCurrentInitialLocation)"

    /**
     * Uses the same five fields that the data class equality compares, so equal places always hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        return 31 * result + if (isCurrentInitialLocation) 1 else 0
    }

    /*
     * MARK: - Parcelable
     */

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(id)
        out.writeString(coordinates)
        out.writeString(name)
        out.writeString(address)
        // The flag is written as 1 or 0, and Creator reads any non-zero value as true.
        out.writeInt(if (isCurrentInitialLocation) 1 else 0)
    }

    class Creator : Parcelable.Creator<DeliveryPlace> {

        override fun createFromParcel(parcel: Parcel): DeliveryPlace {
            val id = parcel.readString()
            val coordinates = parcel.readString()
            val name = parcel.readString()
            val address = parcel.readString()
            val isCurrentInitialLocation = parcel.readInt() != 0
            // The non-null assertions rely on writeToParcel always writing non-null strings for
            // these four fields.
            return DeliveryPlace(isCurrentInitialLocation, id!!, coordinates!!, name!!, address!!)
        }

        override fun newArray(size: Int): Array<DeliveryPlace?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<DeliveryPlace> = Creator()
    }

    /**
     * Takes the first and last comma-separated parts, so "52.1,4.3" gives LatLng(52.1, 4.3) and
     * "52.1" gives LatLng(52.1, 52.1). Null is returned when either part is not a number, e.g. an
     * empty string.
     */
    val toLatLng: LatLng?
        get() = coordinates.split(",")
            .run { firstOrNull()?.toDoubleOrNull() to lastOrNull()?.toDoubleOrNull() }
            .let { if (it.first != null && it.second != null) LatLng(it.first!!, it.second!!) else null }
}
