/*
 * Holds the summary of a finished purchase and lets it travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order.
 * Adding, removing or reordering a field means changing both together, or every later field is
 * read from the wrong bytes. Booleans travel as ints, and each nullable Long travels as a presence
 * int followed by the value.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

/**
 * The secondary constructors fill price, off and prevPrice from basePrice, sellingPrice and
 * originalPrice, totalPrice from price and isDalneRix from isGift. Both pass null for optionId,
 * and the second also passes null for transactionID.
 */
data class ThankYouPageModel(val dealId: Long,
                             val price: Long,
                             val off: Int,
                             val prevPrice: Long,
                             val totalPrice: Long,
                             val totalDiscount: Long,
                             val quantity: Int,
                             val title: String,
                             val imageUrl: String,
                             val message: String,
                             val isOverTheCounter: Boolean,
                             val isDonationDeal: Boolean,
                             val isOneClickDelivery: Boolean,
                             val isDalneRix: Boolean,
                             val giftId: Long?,
                             val transactionID: String?,
                             val optionId: Long?,
                             val locationId: Long?,
                             val supplierName: String) : Parcelable {

    /**
     * Writes the fields in the exact order createFromParcel reads them. Each Boolean becomes 1 or
     * 0, and the reader treats any non-zero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.dealId)
        out.writeLong(this.price)
        out.writeInt(this.off)
        out.writeLong(this.prevPrice)
        out.writeLong(this.totalPrice)
        out.writeLong(this.totalDiscount)
        out.writeInt(this.quantity)
        out.writeString(this.title)
        out.writeString(this.imageUrl)
        out.writeString(this.message)
        out.writeInt(if (this.isOverTheCounter) 1 else 0)
        out.writeInt(if (this.isDonationDeal) 1 else 0)
        out.writeInt(if (this.isOneClickDelivery) 1 else 0)
        out.writeInt(if (this.isDalneRix) 1 else 0)
        // The presence flag comes first. A giftId of 42 writes 1 and then 42, while null writes
        // just 0 and no long, which is why the reader checks the flag before calling readLong.
        // optionId and locationId follow the same scheme.
        if (this.giftId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.giftId)
        }
        // No flag is needed here because Parcel.writeString accepts null and readString gives it
        // back. That is why transactionID is the one string read without !!.
        out.writeString(this.transactionID)
        if (this.optionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.optionId)
        }
        if (this.locationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.locationId)
        }
        out.writeString(this.supplierName)
    }

    /**
     * Zero tells Android that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ThankYouPageModel> = object : Parcelable.Creator<ThankYouPageModel> {
            // Kotlin evaluates constructor arguments from left to right, so the reads happen in
            // the order they were written. The !! on title, imageUrl, message and supplierName
            // throws if the parcel holds null at those positions.
            override fun createFromParcel(parcel: Parcel) = ThankYouPageModel(parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!)

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<ThankYouPageModel?> = arrayOfNulls(size)
        }
    }

    /** The web payment screens' order: deal price, selling off and original price come last. */
    constructor(deal_id: Long, img_url: String, name: String, is_otc: Boolean, totalDiscount: Long,
                isDonation: Boolean, quantity: Int, price: Long, isGift: Boolean, message: String,
                isDragonPay: Boolean, location_id: Long?, supplierName: String, isOneClickDelivery: Boolean,
                giftId: Long?, transactionId: String?, basePrice: Long, sellingPrice: Int, originalPrice: Long) :
            this(deal_id, basePrice, sellingPrice, originalPrice, price, totalDiscount, quantity, name, img_url,
                    message, is_otc, isDonation, isOneClickDelivery, isGift, giftId, transactionId, null,
                    location_id, supplierName)

    /** The 2C2P web view's order: as above with the one-click delivery flag in the transaction's place. */
    constructor(deal_id: Long, img_url: String, name: String, is_otc: Boolean, totalDiscount: Long,
                isDonation: Boolean, quantity: Int, price: Long, isGift: Boolean, message: String,
                isDragonPay: Boolean, location_id: Long?, supplierName: String, isSpecial: Boolean,
                giftId: Long?, isOneClickDelivery: Boolean, basePrice: Long, sellingPrice: Int, originalPrice: Long) :
            this(deal_id, basePrice, sellingPrice, originalPrice, price, totalDiscount, quantity, name, img_url,
                    message, is_otc, isDonation, isOneClickDelivery, isGift, giftId, null, null,
                    location_id, supplierName)
}
