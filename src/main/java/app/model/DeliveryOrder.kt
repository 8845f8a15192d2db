/*
 * Holds the display data for one delivery order and moves it through Android Parcels. This covers
 * the deal, client, driver, schedule, pricing, status and supplier. The constructor argument order
 * in createFromParcel must match the write order in writeToParcel exactly. Strings go straight
 * through, while quantity and paymentStatus each get a 0 or 1 presence int before the value. A new
 * field has to go in at the same position in both methods, or every later value is read into the
 * wrong slot. orderId is a second name for orderDealId, so both names read and write one stored
 * value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOrder(
    var orderDealId: String = "",
    @JvmField
    var dealTitle: String? = "",
    @JvmField
    var clientName: String? = "",
    @JvmField
    var quantity: Int? = 0,
    @JvmField
    var dateOrdered: String? = "",
    @JvmField
    var driverName: String? = null,
    @JvmField
    var driverPhone: String? = null,
    @JvmField
    var driverPlateNumber: String? = null,
    @JvmField
    var driverPhoto: String? = null,
    @JvmField
    var courierServiceOption: String? = null,
    @JvmField
    var pickupSchedule: String? = null,
    @JvmField
    var rejectionDeadline: String? = null,
    @JvmField
    var orderStatus: String? = "",
    @JvmField
    var remarks: String? = null,
    @JvmField
    var clientContactNumber: String? = null,
    @JvmField
    var dealImage: String? = null,
    @JvmField
    var voucherPrice: String? = null,
    @JvmField
    var discount: String? = null,
    @JvmField
    var supplierName: String? = null,
    @JvmField
    var paymentStatus: Int? = null,
) : Parcelable {
    /** The order deal id under the name the deliveries download sets. */
    var orderId: String get() = orderDealId; set(value) { orderDealId = value }

    companion object CREATOR : Parcelable.Creator<DeliveryOrder> {
        override fun createFromParcel(parcel: Parcel): DeliveryOrder {
            // The first string is taken with !!, so a null there throws. writeToParcel writes it
            // from the non-null orderDealId. The twentieth read is paymentStatus, which comes
            // after its own marker int.
            return DeliveryOrder(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeliveryOrder?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderDealId)
        dest.writeString(dealTitle)
        dest.writeString(clientName)
        // A quantity of 3 is written as 1 then 3. A null quantity is written as a single 0, which
        // createFromParcel turns back into null.
        quantity?.let {
            dest.writeInt(1)
            dest.writeInt(quantity!!)
        } ?: dest.writeInt(0)
        dest.writeString(dateOrdered)
        dest.writeString(driverName)
        dest.writeString(driverPhone)
        dest.writeString(driverPlateNumber)
        dest.writeString(driverPhoto)
        dest.writeString(courierServiceOption)
        dest.writeString(pickupSchedule)
        dest.writeString(rejectionDeadline)
        dest.writeString(orderStatus)
        dest.writeString(remarks)
        dest.writeString(clientContactNumber)
        dest.writeString(dealImage)
        dest.writeString(voucherPrice)
        dest.writeString(discount)
        dest.writeString(supplierName)
        // paymentStatus is written last, which matches its place as the final constructor argument
        // in createFromParcel.
        paymentStatus?.let {
            dest.writeInt(1)
            dest.writeInt(paymentStatus!!)
        } ?: dest.writeInt(0)
    }
    /**
     * String templates print null fields as the text null, so every property shows up whether it
     * is set or not.
     */
    override fun toString(): String {
        return "Dealivery(orderDealId=$orderDealId, dealTitle=$dealTitle, clientName=$clientName, quantity=$quantity, dateOrdered=$dateOrdered, driverName=$driverName, driverPhone=$driverPhone, driverPlateNumber=$driverPlateNumber, driverPhoto=$driverPhoto, courierServiceOption=$courierServiceOption, pickupSchedule=$pickupSchedule, rejectionDeadline=$rejectionDeadline, orderStatus=$orderStatus, remarks=$remarks, clientContactNumber=$clientContactNumber, dealImage=$dealImage, voucherPrice=$voucherPrice, discount=$discount, supplierName=$supplierName, paymentStatus=$paymentStatus)"
    }
}
