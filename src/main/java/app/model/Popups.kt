/*
 * Carries one popup's link, image, optional countdown, custom flag and alt text. As a Parcelable
 * it can be passed between Android components. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with Url, Image, countdown, Custom and then alt.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Popups(
    var Url: String? = null,
    var Image: String? = null,
    var Countdown: Int? = null,
    var Custom: Boolean = false,
    var alt: String? = null
): Parcelable {
    // The same fields under the lower-case names that GetPopupsTask and the popup pages use.
    var url: String? @JvmName("url") get() = Url
        @JvmName("url") set(value) { Url = value }
    var image: String? @JvmName("image") get() = Image
        @JvmName("image") set(value) { Image = value }
    var countdown: Int? @JvmName("countdown") get() = Countdown
        @JvmName("countdown") set(value) { Countdown = value }
    var custom: Boolean @JvmName("custom") get() = Custom
        @JvmName("custom") set(value) { Custom = value }

    override fun describeContents(): Int {
        return 0
    }

    // Will be called to fill the current object's data into
    // the 'parcel'
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null Countdown writes a single 0. A set Countdown writes a 1 marker followed by the
        // value, so 5 becomes 1, 5. createFromParcel reads the marker and reads a second int only
        // after a non-zero marker.
        var temp_countdown :Int = 0
        out.writeString(Url)
        out.writeString(Image)
        if(Countdown != null) {
            out.writeInt(1)
            temp_countdown = Countdown as Int
        }
        out.writeInt(temp_countdown)
        // The Boolean is stored as 1 or 0, and reading treats any non-zero value as true.
        out.writeInt(if (Custom) 1 else 0)
        out.writeString(alt)

    }
    companion object CREATOR: Parcelable.Creator<Popups> {

        override fun createFromParcel(parcel: Parcel): Popups {
            return Popups(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()

            )}

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<Popups?> {
            return arrayOfNulls(size)
        }
    }

}
