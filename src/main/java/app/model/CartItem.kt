package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.getLongOrNull
import com.google.gson.annotations.SerializedName
import com.rennerel.metrodealandroid.data.model.AddOnUpdate
import com.rennerel.metrodealandroid.data.model.CartItemUpdateRequest
import org.json.JSONObject

/**
 * It is the data class which holds the information of items in the shopping cart.
 * This data class can also be used to update the values of the items in the shopping cart.
 *
 * @property lineItemId Line item id of the item in the cart.
 * @property menuId Menu id of the item in the cart.
 * @property menuQty Quantity of the item in the cart.
 * @property menuName Name/Title of the item in the cart.
 * @property menuDescription Description of the item in the cart.
 * @property total Total cost of the item in the cart.
 * @property imageUrl Complete path of the image of the item in the cart.
 * @property availableAddOn List of all add-ons available for the item in the cart. These are not the ones that are selected though.
 * @property menuPrice Menu price of the item in the cart.
 * @property menuDiscountedPrice Menu discount price of the item in the cart.
 * @property totalWithoutAddOn Total cost of the item without the selected add-ons.
 * @property remarks Special Instructions for the item in the cart.
 * @property selectedAddOns List of add-ons that have been selected for the item in the cart.
 * @property saveItem Value of whether the item is saved for later or not.
 * @property inStock Availability status of the item in the shop.
 * @property refunded Value of whether the item has been refunded or not.
 */
data class CartItem(
    @SerializedName("line_item_id")
    var lineItemId: Long? = null,
    @SerializedName("menu_id")
    var menuId: Long? = null,
    @SerializedName("menu_qty")
    var menuQty: Int = 1,
    var menuName: String = "",
    var menuDescription: String = "",
    var total: Int = 0,
    var imageUrl: String = "",
    var availableAddOn: List<CategoryAddOns>? = null,
    var menuPrice: Int = 0,
    var menuDiscountedPrice: Int = 0,
    var discountPercentage: String = "",
    var totalWithoutAddOn: Int = 0,
    var remarks: String = "",
    @SerializedName("addOn")
    var selectedAddOns: MutableList<AddOn> = arrayListOf(),
    @SerializedName("save_item")
    var saveItem: Int = 0,
    var inStock: Int = 0,
    var refunded: Int = 0
) : Parcelable {
    /**
     * Converts [CartItem] to [CartItemUpdateRequest].
     *
     * @return [CartItemUpdateRequest] instance corresponding to the [CartItem].
     */
    fun toUpdateRequest() =
        CartItemUpdateRequest(
            lineItemId,
            menuId,
            menuQty,
            save_item = saveItem,
            remarks = remarks
        ).apply {
            // Each selected add-on is sent with a quantity of at least 1, so an add-on whose
            // quantity is zero or negative still goes out as a single unit.
            this.selectedAddOns = this@CartItem.selectedAddOns.map { AddOnUpdate(it.id, it.quantity.coerceAtLeast(1)) }
        }

    /**
     * Used to parse the JSON of an item in the shopping cart into an instance of CartItem.
     */
    object CartItemParser {
        /**
         * Parses a cart item JSON object into an instance of CartItem.
         * Available add-ons that are also selected get marked as selected.
         * @param json JSON object of the cart item.
         *
         * @return Instance of CartItem with the details found in the JSON.
         */
        @JvmStatic
        fun parse(json: JSONObject): CartItem =
            CartItem().apply {
                // A missing line item id stays null, while a missing menu id falls back to 0
                // through optLong, so only lineItemId can tell "absent" apart from a value.
                lineItemId = getLongOrNull("line_item_id", json)
                menuId = json.optLong("menu_id")
                // A quantity missing from the JSON parses as 0, not the constructor default of 1.
                menuQty = json.optInt("menu_qty", 0)
                menuName = json.optString("menu_name")
                menuDescription = json.optString("menu_description")
                // A missing add-on array gives an empty list rather than null, so selectedAddOns
                // is never null after parsing.
                selectedAddOns = json.optJSONArray("menu_addOn")?.let {
                    (0 until it.length()).map { i -> AddOn.AddOnParser.parse(it.getJSONObject(i), "") }
                }?.toMutableList() ?: arrayListOf()
                // Available add-ons are also empty rather than null after parsing, although the
                // property allows null.
                availableAddOn =
                    json.optJSONArray("addOns")?.let {
                        (0 until it.length()).map { i -> CategoryAddOns.Companion.CategoryAddOnsParser.parse(it.getJSONObject(i)) }
                    } ?: emptyList()
                imageUrl = json.optString("menu_image_path")
                total = json.optInt("cart_item_total")
                menuPrice = json.optInt("menu_price")
                menuDiscountedPrice = json.optInt("menu_discounted_price")
                discountPercentage = json.optString("menu_discount_percentage")
                totalWithoutAddOn = json.optInt("cart_item_total_wo_addon")
                remarks = json.optString("menu_remarks")
                inStock = json.optInt("InStock", 0)
                refunded = json.optInt("refunded", 0)
                for (addOn in selectedAddOns) {
                    // Every category is checked for each selected add-on. In a single-select
                    // category all options are cleared first, so only the last matching selection
                    // stays marked.
                    availableAddOn?.forEach { category ->
                        val categorySelectedAddOn = category.addOns?.find { availableAddOn -> availableAddOn.id == addOn.id }
                        if (categorySelectedAddOn != null) {
                            // Clearing before marking keeps a single-select category at one
                            // selected option even when the JSON lists several of its add-ons.
                            if (!category.isMultiSelect) category.addOns?.forEach { availableAddOn -> availableAddOn.selected = false }
                            category.addOns?.find { availableAddOn -> availableAddOn.id == addOn.id }?.selected = true
                        }
                        // The selected add-on takes the category name of each category whose
                        // options contain its id. If more than one category matches, the last one
                        // wins.
                        if (categorySelectedAddOn != null) addOn.category = category.category
                    }
                }
            }
    }

    override fun toString() =
        "CartItem(lineItemID=$lineItemId, menuID=$menuId, menuQty=$menuQty, menuName=$menuName, menuDescription=$menuDescription, total=$total, imageUrl=$imageUrl, availableAddOn=$availableAddOn, menuPrice=$menuPrice, menuDiscountedPrice=$menuDiscountedPrice, discountPercentage=$discountPercentage, totalWithoutAddOn=$totalWithoutAddOn, remarks=$remarks, selectedAddOns=$selectedAddOns, save_item=$saveItem, inStock=$inStock, refunded=${refunded})"

    /**
     * The write order here must match createFromParcel field for field. Adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Long is written as a presence flag (0 or 1), followed by the value only when
        // the flag is 1.
        lineItemId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        menuId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeInt(menuQty)
        dest.writeString(menuName)
        dest.writeString(menuDescription)
        dest.writeInt(total)
        dest.writeString(imageUrl)
        // The list is written as a presence flag, then its size, then each element, so an empty
        // list and a null list stay distinct after unparceling.
        if (availableAddOn != null) {
            dest.writeInt(1)
            dest.writeInt(availableAddOn!!.size)
            availableAddOn?.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(menuPrice)
        dest.writeInt(menuDiscountedPrice)
        dest.writeString(discountPercentage)
        dest.writeInt(totalWithoutAddOn)
        dest.writeString(remarks)
        // The selected add-ons are written with no presence flag because the property is non-null.
        // The reader rebuilds the list from the size alone.
        dest.writeInt(selectedAddOns.size)
        selectedAddOns.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(saveItem)
        dest.writeInt(inStock)
        dest.writeInt(refunded)
    }

    override fun describeContents() = 0

    /**
     * Equality compares every field, including the add-on lists. A change to a selection flag or a
     * remark makes two otherwise identical items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItem) return false

        if (lineItemId != other.lineItemId) return false
        if (menuId != other.menuId) return false
        if (menuQty != other.menuQty) return false
        if (menuName != other.menuName) return false
        if (menuDescription != other.menuDescription) return false
        if (total != other.total) return false
        if (imageUrl != other.imageUrl) return false
        if (availableAddOn != other.availableAddOn) return false
        if (menuPrice != other.menuPrice) return false
        if (menuDiscountedPrice != other.menuDiscountedPrice) return false
        if (discountPercentage != other.discountPercentage) return false
        if (totalWithoutAddOn != other.totalWithoutAddOn) return false
        if (remarks != other.remarks) return false
        if (selectedAddOns != other.selectedAddOns) return false
        if (saveItem != other.saveItem) return false
        if (inStock != other.inStock) return false
        if (refunded != other.refunded) return false

        return true
    }

    class CartItemCreator : Parcelable.Creator<CartItem> {
        /**
         * Each read must come in the same order as its write in writeToParcel. The strings are
         * non-null when read back because every string written comes from a non-null property.
         */
        override fun createFromParcel(`in`: Parcel): CartItem {
            val lineItemId =
                if (`in`.readInt() != 0) `in`.readLong()
                else null
            val menuId =
                if (`in`.readInt() != 0) `in`.readLong()
                else null
            return CartItem(
                lineItemId,
                menuId,
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                if (`in`.readInt() != 0) {
                    // Elements are read with the nested creator, which must consume exactly what
                    // the element's writeToParcel wrote.
                    val list = ArrayList<CategoryAddOns>()
                    val listSize = `in`.readInt()
                    repeat(listSize) {
                        list.add(CategoryAddOns.CREATOR.createFromParcel(`in`))
                    }
                    list
                } else null,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                `in`.let {
                    val list = ArrayList<AddOn>()
                    val listSize = `in`.readInt()
                    repeat(listSize) {
                        list.add(AddOn.CREATOR.createFromParcel(`in`))
                    }
                    list
                },
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return Array(size) { null }
        }
    }

    companion object {
        /**
         * Creator used to create instances of parcelable [CartItem] while unparceling data.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = CartItemCreator()
    }
}
