/*
 * Models one add-on option of a cart item, built from JSON by AddOnParser and passed between
 * Android components as a Parcelable. writeToParcel and AddOnCreator.createFromParcel must handle
 * the same fields in the same order, so adding a field means changing both. The short-named
 * properties alias the constructor fields and hold no state of their own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonField
import app.util.getLongOrNull
import org.json.JSONObject

data class AddOn(@JsonField("id") var addOnID: Long? = null,
                 @JsonField("name") var addOnName: String = "",
                 var addOnPrice: String = "",
                 var addOnQty: Int = 1,
                 var isSelected: Boolean = false,
                 var isMultiSelect: Boolean = false,
                 var maxSelect: Int = 0,
                 var category: String = "",
                 var inStock: Int = 0,
                 var refunded: Int = 0): Parcelable {

    // The names the cart code reads and sets.
    var id: Long? get() = addOnID; set(value) { addOnID = value }
    var quantity: Int get() = addOnQty; set(value) { addOnQty = value }
    val option: String get() = addOnName
    /**
     * The JvmName is needed because isSelected already yields a JVM setter named setSelected,
     * which this setter would otherwise clash with.
     */
    var selected: Boolean get() = isSelected; @JvmName("markSelected") set(value) { isSelected = value }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id is written as flag 0 alone; createFromParcel reads the flag first and only
        // then a long, so both sides must agree.
        if (addOnID == null) {
            out.writeInt(0)
        } else {
            // presence flag followed by the value
            out.writeInt(1)
            out.writeLong(addOnID!!)
        }
        out.writeString(addOnName)
        out.writeString(addOnPrice)
        out.writeInt(addOnQty)
        // compareTo(false) gives 1 for true and 0 for false, which the reader turns back with !=
        // 0.
        out.writeInt(isSelected.compareTo(false))
        out.writeInt(isMultiSelect.compareTo(false))
        out.writeInt(maxSelect)
        out.writeString(category)
        out.writeInt(inStock)
        out.writeInt(refunded)
    }

    object AddOnParser {
        fun parse(json: JSONObject, cat: String): AddOn = fromJson(json, cat)

        @JvmStatic
        fun fromJson(json: JSONObject, cat: String): AddOn {
            // A missing id stops parsing with IllegalStateException, while every other field falls
            // back to a default.
            val addOnId = getLongOrNull("id", json) ?: throw IllegalStateException("No addon id")
            return AddOn().apply {
                this.addOnID = addOnId
                this.addOnName = json.optString("name", "")
                this.addOnPrice = json.optString("price", "")
                // optInt gives 0 when the key is absent, so a parsed add-on without addOn_qty has
                // quantity 0, not the constructor's 1; isSelected and isMultiSelect are never set
                // here and stay false.
                this.addOnQty = json.optInt("addOn_qty")
                this.maxSelect = json.optInt("max_number")
                this.category = cat
                this.inStock = json.optInt("InStock", 0)
                this.refunded = json.optInt("refunded", 0)
            }
        }
    }

    class AddOnCreator : Parcelable.Creator<AddOn> {
        override fun createFromParcel(parcel: Parcel): AddOn {
            return AddOn().apply {
                this.addOnID = if (parcel.readInt() == 0) null else parcel.readLong()
                // Each !! throws on a null string, which writeToParcel never writes since these
                // fields are non-null.
                this.addOnName = parcel.readString()!!
                this.addOnPrice = parcel.readString()!!
                this.addOnQty = parcel.readInt()
                this.isSelected = parcel.readInt() != 0
                this.isMultiSelect = parcel.readInt() != 0
                this.maxSelect = parcel.readInt()
                this.category = parcel.readString()!!
                this.inStock = parcel.readInt()
                this.refunded = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<AddOn?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOn> = AddOnCreator()
    }
}
