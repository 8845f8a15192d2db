/*
 * Holds a menu list and a choice count, and copies both through an Android Parcel: a
 * length-prefixed run of MenuItem2 records, then the count, read back in that same order by the
 * private Parcel constructor through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DealMenu(var menuList: List<MenuItem2> = emptyList(),
                    var numberOfChoices: Int = 0) : Parcelable {
    /**
     * Reads the item count first and then exactly that many MenuItem2 records, so a count of 0
     * yields an empty list.
     */
    private constructor(source: Parcel) : this(
            source.readInt().let { size ->
                ArrayList<MenuItem2>(size).apply {
                    for (i in 0 until size)
                        add(MenuItem2.CREATOR.createFromParcel(source))
                }
            },
            source.readInt()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(menuList.size)
        menuList.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(numberOfChoices)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealMenu> = DealMenuCreator()
    }

    class DealMenuCreator: Parcelable.Creator<DealMenu> {
        override fun createFromParcel(source: Parcel): DealMenu {
            return DealMenu(source)
        }

        override fun newArray(size: Int): Array<DealMenu?> {
            return arrayOfNulls(size)
        }
    }
}
