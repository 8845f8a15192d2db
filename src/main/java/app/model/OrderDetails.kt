/*
 * Carries an order's delivery contact, address, remarks, time and coordinates as six strings that
 * can be passed as a Parcelable. Camel-case properties wrap the underscored constructor fields, so
 * either name reads and writes the same stored value. The parcel holds the six strings in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetails(var delivery_name: String = "",
                        var delivery_phone: String = "",
                        var delivery_address: String = "",
                        var delivery_remarks: String = "",
                        var delivery_time: String = "",
                        var delivery_coordinates: String = "") : Parcelable {

    /**
     * The six reads map positionally onto the constructor parameters, so swapping two writeString
     * calls would silently swap those fields on read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /* The names the tracking parser sets. */
    var deliveryName: String get() = delivery_name; set(value) { delivery_name = value }
    /**
     * These accessors have no storage of their own. Setting deliveryPhone = "x" changes
     * delivery_phone, which is the value that equals, copy and writeToParcel use.
     */
    var deliveryPhone: String get() = delivery_phone; set(value) { delivery_phone = value }
    var deliveryAddress: String get() = delivery_address; set(value) { delivery_address = value }
    var deliveryRemarks: String get() = delivery_remarks; set(value) { delivery_remarks = value }
    var deliveryTime: String get() = delivery_time; set(value) { delivery_time = value }
    var deliveryCoordinates: String get() = delivery_coordinates; set(value) { delivery_coordinates = value }

    override fun describeContents() = 0

    /**
     * Writes only the underscored fields, because the camel-case properties hold no separate data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(delivery_name)
            writeString(delivery_phone)
            writeString(delivery_address)
            writeString(delivery_remarks)
            writeString(delivery_time)
            writeString(delivery_coordinates)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetails> = object : Parcelable.Creator<OrderDetails> {
            override fun createFromParcel(source: Parcel): OrderDetails = OrderDetails(source)
            override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
        }
    }
}
