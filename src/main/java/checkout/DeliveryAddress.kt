/*
 * Mutable delivery details for checkout that can travel through an Android Parcel. writeToParcel
 * writes the fields in declaration order and the private Parcel constructor reads them back in
 * that same order, so the two must change together. Two checks decide readiness: isComplete needs
 * name, address, coordinates, contact and delivery date to be non-blank and the contact to pass
 * isMobileNumber, while isValidContact drops the delivery date requirement.
 */
package checkout

import android.os.Parcel
import android.os.Parcelable
import app.util.isMobileNumber

class DeliveryAddress(
    var name: String,
    var address: String,
    var coordinates: String,
    var contact: String,
    var remarks: String,
    var deliveryDate: String,
    var deliveryProvider: String,
    var providerId: Int,
    var deliveryCurrency: String,
    var menuChosen: List<String>,
    var addressDetails: String
) : Parcelable {

    /**
     * Empty form: every string is blank, the menu list is empty and providerId is -1.
     */
    constructor() : this("", "", "", "", "", "", "", -1, "", emptyList(), "")

    /**
     * Each string read is asserted non-null, so a parcel holding null at any string position
     * throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, // name
        parcel.readString()!!, // address
        parcel.readString()!!, // coordinates
        parcel.readString()!!, // contact
        parcel.readString()!!, // remarks
        parcel.readString()!!, // deliveryDate
        parcel.readString()!!, // deliveryProvider
        parcel.readInt(), // providerId
        parcel.readString()!!, // deliveryCurrency
        parcel.createStringArrayList()!!, // menuChosen
        parcel.readString()!! // addressDetails
    )

    /**
     * Joins addressDetails and address with one space, so "Flat 2" and "Main St" give "Flat 2 Main
     * St". A blank addressDetails leaves a leading space.
     */
    fun formatAddress(): String {
        return "$addressDetails $address"
    }

    /**
     * Remarks, provider, currency and menu choices play no part in either check.
     */
    fun isComplete(): Boolean {
        return (name.isNotBlank()
                && address.isNotBlank()
                && coordinates.isNotBlank()
                && contact.isNotBlank()
                && deliveryDate.isNotBlank())
                && contact.isMobileNumber()
    }

    fun isValidContact(): Boolean {
        return (name.isNotBlank()
                && address.isNotBlank()
                && coordinates.isNotBlank()
                && contact.isNotBlank())
                && contact.isMobileNumber()
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(address)
            writeString(coordinates)
            writeString(contact)
            writeString(remarks)
            writeString(deliveryDate)
            writeString(deliveryProvider)
            writeInt(providerId)
            writeString(deliveryCurrency)
            writeStringList(menuChosen)
            writeString(addressDetails)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddress> = DeliveryAddressCreator()
    }

    class DeliveryAddressCreator : Parcelable.Creator<DeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddress {
            return DeliveryAddress(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }


}
