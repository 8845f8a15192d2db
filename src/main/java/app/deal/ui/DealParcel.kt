/*
 * Carries a deal's order data across a Parcel. writeToParcel writes each field in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the two must
 * change together. A nullable field is written as an int flag, 0 for null and 1 for present, with
 * the value following only when the flag is 1. Enums travel by name, booleans as 0 or 1, and
 * nested objects through their own writeToParcel and CREATOR.
 */
package app.deal.ui

import android.os.Parcel
import android.os.Parcelable
import app.location.DeliveryProvider
import app.model.DeliveryLocation
import app.model.MenuItem2
import app.model.OrderAnalytics
import checkout.DeliveryAddress
import payment.flow.DealType

class DealParcel(
        var featured: Boolean,
        var dealType: DealType,
        var fulfillment: DeliveryProvider?,
        var merchant: DeliveryAddress?,
        var options: ArrayList<MenuItem2>?,
        var quantity: Int,
        var exclusive: Boolean,
        var dealId: Long,
        var startDate: Long?,
        var endDate: Long?,
        var expiryDate: Long?,
        var supplierName: String,
        var originalPrice: Int,
        var price: Int,
        var soldCount: Int,
        var available: Boolean,
        var badgeText: String?,
        var location: DeliveryLocation?,
        var refundable: Boolean,
        var dealTitle: String,
        var analytics: OrderAnalytics
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (featured) 1 else 0)
            // The enum is stored by name. createFromParcel maps it back with valueOf, which throws
            // IllegalArgumentException if the name no longer matches a constant.
            writeString(dealType.name)

            // For example, a null fulfillment writes only 0, while DELIVERY writes 1 and then
            // "DELIVERY".
            if (fulfillment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(fulfillment!!.name)
            }

            if (merchant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                merchant!!.writeToParcel(out, flags)
            }

            // The layout is a flag, a count, then each item. Two items give 1, 2, item, item. An
            // empty list gives 1, 0 and reads back as an empty list rather than null.
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(options!!.size)
                for (option in options!!) {
                    option.writeToParcel(out, flags)
                }
            }

            writeInt(quantity)
            writeInt(if (exclusive) 1 else 0)
            writeLong(dealId)

            if (startDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startDate!!)
            }

            if (endDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(endDate!!)
            }

            if (expiryDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(expiryDate!!)
            }

            writeString(supplierName)
            writeInt(originalPrice)
            writeInt(price)
            writeInt(soldCount)
            writeInt(if (available) 1 else 0)
            // badgeText gets no flag because writeString accepts null directly.
            writeString(badgeText)

            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location!!.writeToParcel(out, flags)
            }
            writeInt(if (refundable) 1 else 0)
            writeString(dealTitle)
            // analytics is non-null, so it is written without a flag, as the last entry.
            analytics.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealParcel> = object : Parcelable.Creator<DealParcel> {

            // Kotlin evaluates constructor arguments left to right, so the reads below run in
            // exactly the order the writes were made.
            override fun createFromParcel(parcel: Parcel): DealParcel {
                return DealParcel(
                        parcel.readInt() != 0,
                        DealType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else DeliveryProvider.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else DeliveryAddress.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else arrayListOf<MenuItem2>().apply {
                            // The count is read once, when the range is built, and then exactly
                            // that many items are read.
                            for (i in 0 until parcel.readInt()) {
                                this.add(MenuItem2.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() != 0) DeliveryLocation.CREATOR.createFromParcel(parcel) else null,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        OrderAnalytics.CREATOR.createFromParcel(parcel)
                )
            }

            // Used by the framework to create arrays of this type. The slots start out null.
            override fun newArray(size: Int): Array<DealParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
