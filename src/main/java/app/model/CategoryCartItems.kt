/*
 * Groups cart items under one category name so the group can travel between Android components as
 * a Parcelable. It writes the category, then a presence flag, and only for a non-null list the
 * size and each CartItem in order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryCartItems(var category: String = "",
                             var cartItems: MutableList<CartItem>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(category)

            // A null list and an empty list write different data (0 versus 1 then 0), so each
            // survives the round trip as itself.
            if (null == cartItems) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cartItems!!.size)
                cartItems!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryCartItems> = object : Parcelable.Creator<CategoryCartItems> {
            override fun createFromParcel(source: Parcel): CategoryCartItems = CategoryCartItems(source)
            override fun newArray(size: Int): Array<CategoryCartItems?> = arrayOfNulls(size)
        }
    }

    /**
     * Although declared after the companion, it must read in exactly the order writeToParcel
     * writes.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (0 == source.readInt()) {
                null
            } else {
                MutableList(source.readInt(), { CartItem.CREATOR.createFromParcel(source) })
            }
    )
}
