/*
 * Carries card and cardholder fields between Android components as a Parcelable. writeToParcel and
 * the creator must handle the same eight values in the same order.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

data class CreditCardDetails constructor(
    var cardNumber: String = "",
    var expMonth: Int = -1,
    var expYear: Int = -1,
    var cvv: String = "",
    var bankName: String = "",
    var subscriptionId: String = "",
    var firstName: String = "",
    var lastName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is card number, then expiry month and year as ints, then cvv and the four
     * remaining strings; reordering these writes breaks createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
        out.writeInt(expMonth)
        out.writeInt(expYear)
        out.writeString(cvv)
        out.writeString(bankName)
        out.writeString(subscriptionId)
        out.writeString(firstName)
        out.writeString(lastName)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardDetails> = CreditCardDetailsCreator()
    }

    class CreditCardDetailsCreator : Parcelable.Creator<CreditCardDetails> {
        /**
         * Each readString()!! throws if a null string comes back. The non-null String fields keep
         * that from happening for parcels written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardDetails {
            return CreditCardDetails(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditCardDetails?> {
            return arrayOfNulls(size)
        }
    }

}
