/*
 * Describes one bookable day: its candidate times, opening and closing hours, and the slot the
 * user picked. It formats that choice for display and passes the whole record between Android
 * components as a Parcelable. The date string is read with the yyyy-MM-dd pattern, and the parcel
 * read in AvailableTimeCreator has to mirror writeToParcel field for field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.thankyou.DateParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AvailableTime (
    var times: List<String>,
    var date: String,
    var opening: String,
    var closing: String,
    var day: String,
    var picked: String?
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, copy and the parcel, and an
     * unparceled instance always starts unselected.
     */
    var selected = false

    constructor() : this(
        times = listOf(),
        date = "",
        opening = "",
        closing = "",
        day = "",
        picked = null)

    /**
     * Expects date in yyyy-MM-dd form; the same value feeds getFormattedDate.
     */
    fun parseDate(): Date = DateParser.stringToDate("yyyy-MM-dd", date)

    /**
     * Renders the date with English month names regardless of device locale, followed by a space
     * and the picked slot.
     */
    fun getFormattedDate(): String = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parseDate()) + " " + picked

    /**
     * Joins date and slot with a single space, and returns null while no slot is picked.
     */
    fun getPickedDateTime(): String? = if (picked != null) "$date $picked" else null

    override fun describeContents(): Int {
        // Zero because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order is times, date, opening, closing, day, picked, and createFromParcel reads in
        // exactly this order.
        out.writeStringList(times)

        out.writeString(date)
        out.writeString(opening)
        out.writeString(closing)
        out.writeString(day)
        out.writeString(picked)
    }

    class AvailableTimeCreator : Parcelable.Creator<AvailableTime> {
        override fun createFromParcel(parcel: Parcel): AvailableTime {
            // Every field except picked is asserted non-null, because only picked may legitimately
            // be written as null.
            return AvailableTime(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AvailableTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableTime> = AvailableTime.AvailableTimeCreator()
    }
}
