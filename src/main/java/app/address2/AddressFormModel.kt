/*
 * Holds the six text fields of an address form and passes them through an Android Parcel, writing
 * and reading them in the same fixed order; only locale can be changed after construction.
 */
package app.address2

import android.os.Parcel
import android.os.Parcelable

data class AddressFormModel(
        val streetAddress: String,
        val city: String,
        val mobile: String,
        var locale: String,
        val district: String = "",
        val postCode: String = ""
) : Parcelable {

  /**
   * Reads the strings back in the exact order writeToParcel writes them; if any read returns null,
   * the !! makes construction throw.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(streetAddress)
    parcel.writeString(city)
    parcel.writeString(mobile)
    parcel.writeString(locale)
    parcel.writeString(district)
    parcel.writeString(postCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<AddressFormModel> {
      override fun createFromParcel(parcel: Parcel): AddressFormModel {
        return AddressFormModel(parcel)
      }

      override fun newArray(size: Int): Array<AddressFormModel?> {
        return arrayOfNulls(size)
      }
    }
  }

}
