/*
 * Bundles a deal's analytics fields so they can be passed through a Parcel. writeToParcel and
 * OrderAnalyticsCreator use the same field order, so adding or reordering a field means changing
 * both methods together. Only orderId is mutable and nullable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OrderAnalytics(
        val dealId: Long,
        val title: String,
        val supplier: String,
        val optionCount: Long,
        val cartId: String,
        val supplierId: Int,
        val category: String,
        val url: String,
        val isDealAvailable: Boolean,
        val price: Int,
        var orderId: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(dealId)
            writeString(title)
            writeString(supplier)
            writeLong(optionCount)
            writeString(cartId)
            writeInt(supplierId)
            writeString(category)
            writeString(url)
            // Parcel here stores the Boolean as an int, 1 or 0. The reader treats any non-zero
            // value as true.
            writeInt(if (isDealAvailable) 1 else 0)
            writeInt(price)
            // orderId may be null, which writeString accepts and readString returns as null.
            writeString(orderId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAnalytics> = OrderAnalyticsCreator()
    }

    class OrderAnalyticsCreator : Parcelable.Creator<OrderAnalytics> {
        override fun createFromParcel(parcel: Parcel): OrderAnalytics {
            // The arguments are positional and are read in exactly the order writeToParcel wrote
            // them, which is also the constructor's parameter order.
            return OrderAnalytics(parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderAnalytics?> {
            return arrayOfNulls(size)
        }

    }
}
