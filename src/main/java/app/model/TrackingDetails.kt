/*
 * Carries an order-tracking snapshot (order, driver, merchant, five progress stages, cart lines
 * and money totals) and copies it to and from an Android Parcel. writeToParcel and the private
 * Parcel constructor must visit the fields in the same order, because a Parcel is read by position
 * with no keys. Each nullable nested object is preceded by an int flag, 0 for absent and 1 for
 * present, and the cart list adds a count after its flag. Lower-camel alias properties forward to
 * the capitalised constructor properties so the parser can set them by those names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.DriverDetails as TrackDriverDetails

data class TrackingDetails(var trackOrderDetails: OrderDetails? = null,
                           var trackDriverDetails: TrackDriverDetails? = null,
                           var MDContactNumber: String = "",
                           var MerchantContactNumber: String = "",
                           var MerchantDetails: TrackingMerchantDetails? = null,
                           var VoucherURL: String = "",
                           var ProgressOrderReceived: OrderProgress? = null,
                           var ProgressRiderFound: OrderProgress? = null,
                           var ProgressPickup: OrderProgress? = null,
                           var ProgressOTW: OrderProgress? = null,
                           var ProgressCompleted: OrderProgress? = null,
                           var cartItems: List<CartItem>? = null,
                           var DeliveryStatus: String = "",
                           var totalAmount: Int = 0,
                           var deliveryFee: Int = 0,
                           var deductionAmt: Int = 0,
                           var totalSavings: Int = 0) : Parcelable {
    /**
     * Mirrors writeToParcel field by field. Any non-zero flag counts as present, and the nested
     * CREATOR then reads that object's bytes.
     */
    private constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else OrderDetails.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else TrackDriverDetails.CREATOR.createFromParcel(source) },
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { if (it == 0) null else TrackingMerchantDetails.CREATOR.createFromParcel(source) },
            source.readString()!!,
            source.readInt().let { if (it == 0) null else OrderProgress.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else OrderProgress.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else OrderProgress.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else OrderProgress.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else OrderProgress.CREATOR.createFromParcel(source) },
            source.readInt().let {
                // A 0 flag gives a null list, which differs from an empty list: an empty list is
                // written with flag 1 and a count of 0.
                if (it == 0) null
                else ArrayList<CartItem>().apply {
                    // The range is built once, so readInt runs a single time to fetch the count
                    // written by writeToParcel; for example, a count of 3 reads three CartItem
                    // records.
                    for (i in 0 until source.readInt())
                        add(CartItem.CREATOR.createFromParcel(source))
                }
            },
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()) {
    }

    /* The names the tracking parser sets. */
    var mdContactNumber: String get() = MDContactNumber; set(value) { MDContactNumber = value }
    /**
     * The JvmName pair is needed because this property's default accessors,
     * getMerchantContactNumber and setMerchantContactNumber, would clash on the JVM with those of
     * MerchantContactNumber. The same holds for every annotated alias below.
     */
    @set:JvmName("assignMerchantContactNumber")
    @get:JvmName("readMerchantContactNumber")
    var merchantContactNumber: String get() = MerchantContactNumber; set(value) { MerchantContactNumber = value }
    @set:JvmName("assignMerchantDetails")
    @get:JvmName("readMerchantDetails")
    var merchantDetails: TrackingMerchantDetails? get() = MerchantDetails; set(value) { MerchantDetails = value }
    /**
     * No renaming is needed here: getVoucherUrl and getVoucherURL already differ, as do the
     * accessors of mdContactNumber and progressOtw.
     */
    var voucherUrl: String get() = VoucherURL; set(value) { VoucherURL = value }
    @set:JvmName("assignDeliveryStatus")
    @get:JvmName("readDeliveryStatus")
    var deliveryStatus: String get() = DeliveryStatus; set(value) { DeliveryStatus = value }
    @set:JvmName("assignProgressOrderReceived")
    @get:JvmName("readProgressOrderReceived")
    var progressOrderReceived: OrderProgress? get() = ProgressOrderReceived; set(value) { ProgressOrderReceived = value }
    @set:JvmName("assignProgressRiderFound")
    @get:JvmName("readProgressRiderFound")
    var progressRiderFound: OrderProgress? get() = ProgressRiderFound; set(value) { ProgressRiderFound = value }
    @set:JvmName("assignProgressPickup")
    @get:JvmName("readProgressPickup")
    var progressPickup: OrderProgress? get() = ProgressPickup; set(value) { ProgressPickup = value }
    var progressOtw: OrderProgress? get() = ProgressOTW; set(value) { ProgressOTW = value }
    @set:JvmName("assignProgressCompleted")
    @get:JvmName("readProgressCompleted")
    var progressCompleted: OrderProgress? get() = ProgressCompleted; set(value) { ProgressCompleted = value }

    override fun describeContents() = 0

    /**
     * Each nullable reference is written as a flag plus its payload. The !! after the null check
     * is needed because Kotlin cannot smart-cast a mutable var property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (trackOrderDetails == null)
            writeInt(0)
        else {
            writeInt(1)
            trackOrderDetails!!.writeToParcel(this, flags)
        }
        if (trackDriverDetails == null)
            writeInt(0)
        else {
            writeInt(1)
            trackDriverDetails!!.writeToParcel(this, flags)
        }
        writeString(MDContactNumber)
        writeString(MerchantContactNumber)
        if (MerchantDetails == null)
            writeInt(0)
        else {
            writeInt(1)
            MerchantDetails!!.writeToParcel(this, flags)
        }
        writeString(VoucherURL)
        if (ProgressOrderReceived == null)
            writeInt(0)
        else {
            writeInt(1)
            ProgressOrderReceived!!.writeToParcel(this, flags)
        }
        if (ProgressRiderFound == null)
            writeInt(0)
        else {
            writeInt(1)
            ProgressRiderFound!!.writeToParcel(this, flags)
        }
        if (ProgressPickup == null)
            writeInt(0)
        else {
            writeInt(1)
            ProgressPickup!!.writeToParcel(this, flags)
        }
        if (ProgressOTW == null)
            writeInt(0)
        else {
            writeInt(1)
            ProgressOTW!!.writeToParcel(this, flags)
        }
        if (ProgressCompleted == null)
            writeInt(0)
        else {
            writeInt(1)
            ProgressCompleted!!.writeToParcel(this, flags)
        }
        // Cart layout is flag 1, then the size, then each CartItem; for example, two items write
        // 1, then 2, then both records.
        if (cartItems == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(cartItems!!.size)
            cartItems!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // The four money amounts go last as plain ints with no null flag, matching the last four
        // reads in the constructor.
        writeString(DeliveryStatus)
        writeInt(totalAmount)
        writeInt(deliveryFee)
        writeInt(deductionAmt)
        writeInt(totalSavings)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingDetails> = TrackingDetailsCreator()
    }

    class TrackingDetailsCreator: Parcelable.Creator<TrackingDetails> {
        override fun createFromParcel(source: Parcel): TrackingDetails {
            return TrackingDetails(source)
        }

        override fun newArray(size: Int): Array<TrackingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
