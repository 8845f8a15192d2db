/*
 * Carries a category through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CategoryCreator reads them back in that same order, so any field change must be made in both
 * places. The nullable id is written after a presence flag so that null can round-trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
        @JvmField
        var id: Long?,
        @JvmField
        var categoryId: Int,
        @JvmField
        var parentCategory: Int,
        @JvmField
        var name: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A leading 0/1 flag marks whether the nullable id follows
            val id = this@Category.id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeInt(categoryId)
            writeInt(parentCategory)
            writeString(name)
        }
    }

    /**
     * Returning 0 declares that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class CategoryCreator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The 0/1 flag is read first. A 0 yields a null id and reads no long, which matches
            // what writeToParcel wrote.
            return Category(if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
    }

}
