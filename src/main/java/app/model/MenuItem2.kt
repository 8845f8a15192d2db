/*
 * Holds one menu item, with its prices kept as text, and lets Android pass it between components
 * as a Parcel. writeToParcel and createFromParcel handle the seven fields in one fixed order, and
 * equals and hashCode cover the same seven fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so MenuItem2() is an empty item with quantity 0.
 */
class MenuItem2(var id: String = "",
                var name: String = "",
                var description: String = "",
                var category: String = "",
                var price: String = "",
                var discountedPrice: String = "",
               var quantity: Int = 0,
            ): Parcelable {

    override fun toString(): String {
        return "MenuItem(id=$id, name=$name, description=$description, category=$category, price=$price, discountedPrice=$discountedPrice, quantity=$quantity)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (category != other.category) return false
        if (price != other.price) return false
        if (discountedPrice != other.discountedPrice) return false

        return quantity == other.quantity
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + discountedPrice.hashCode()
        result = 31 * result + quantity
        return result
    }

    /**
     * The write order must match the read order in createFromParcel, because values are read back
     * by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(price)
        parcel.writeString(discountedPrice)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem2> {
        override fun createFromParcel(parcel: Parcel): MenuItem2 {
            // Each string field is non-null in the class, so the !! reads hold for parcels written
            // by writeToParcel.
            return MenuItem2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<MenuItem2?> {
            return arrayOfNulls(size)
        }
    }
}
