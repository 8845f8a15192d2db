/*
 * Holds one group of add-ons and its choice rule (a multi-select flag and a maximum count), built
 * from JSON by the nested parser and passed between Android components as a Parcelable. The Parcel
 * constructor must read fields in the order writeToParcel writes them: category, the flag as a 0/1
 * int, maxSelect, a list-presence flag, and then, only when the list is present, its size and each
 * AddOn's own parcel data. The parser copies the group's choice rule onto every add-on it builds,
 * so screens can read the rule from a single add-on.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.util.getStringOrNull
import org.json.JSONObject

data class CategoryAddOns(var category: String = "",
                          var isMultiSelect: Boolean = false,
                          var maxSelect: Int = 0,
                          var addOns: List<AddOn>? = null) : Parcelable {

    /**
     * Reads in the same order writeToParcel wrote. Reading the presence flag before the size lets
     * a null list come back as null rather than as an empty list.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            0 != source.readInt(),
            source.readInt(),
            if (0 == source.readInt()) {
                null
            } else {
                // MutableList(n) runs the creator n times in index order, so the AddOns come back
                // in the order they were written; for example, flag 1 and size 2 read two AddOns.
                MutableList(source.readInt(), { AddOn.CREATOR.createFromParcel(source) })
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(category)
            writeInt((if (isMultiSelect) 1 else 0))
            writeInt(maxSelect)

            // A null list writes only the 0 flag, while an empty list writes 1 then size 0, so the
            // reader can tell the two apart.
            if (null == addOns) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(addOns!!.size)
                addOns!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryAddOns> = object : Parcelable.Creator<CategoryAddOns> {
            override fun createFromParcel(source: Parcel): CategoryAddOns = CategoryAddOns(source)
            override fun newArray(size: Int): Array<CategoryAddOns?> = arrayOfNulls(size)
        }

        object CategoryAddOnsParser {
            fun parse(json: JSONObject): CategoryAddOns {
                val category = json.getStringOrNull("category")
                        ?: throw IllegalStateException("No Category for Cart Items")

                // An empty name becomes "Options" and "Drinks" stays "Drinks"; this defaulted name
                // is also the one passed to each AddOn's parser.
                val categoryWithDefault = category.ifEmpty { "Options" }

                // optInt gives 0 for a missing or non-numeric key, so isMultiSelect is true only
                // for exactly 1 (2 or absent both mean false), and a missing max_number gives 0. A
                // missing "items" array yields an empty list, never null.
                return CategoryAddOns(
                        category = categoryWithDefault,
                        isMultiSelect = (1 == json.optInt("isMultiSelect")),
                        maxSelect = json.optInt("max_number"),
                        addOns = json.optJSONArray("items")?.let { items ->
                            (0 until items.length()).map {
                                AddOn.AddOnParser.parse(items.getJSONObject(it), categoryWithDefault)
                            }
                                    // the group's choice rule, read by the add-to-cart screen off each add-on
                                    .onEach { it.isMultiSelect = 1 == json.optInt("isMultiSelect"); it.maxSelect = json.optInt("max_number") }
                        }.orEmpty()
                )
            }
        }
    }
}
