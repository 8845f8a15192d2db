/*
 * Records one step of an order's progress (time, message and status) as strings that can be passed
 * as a Parcelable. Two parser objects with the same name build it from JSON: one is nested in the
 * class, and the other is inside the companion and reached through OrderProgress.Companion. Both
 * give "" for any missing key.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class OrderProgress(var time: String = "",
                         var message: String = "",
                         var status: String = "") : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(time)
            writeString(message)
            writeString(status)
        }
    }

    /** One step of GetTrackingDetails' progress: time, message, status. */
    object OrderProgressParser {
        /**
         * org.json's optString without a fallback returns "" for a missing key, so this gives the
         * same result as the companion's parser.
         */
        fun parse(json: org.json.JSONObject) =
            OrderProgress(json.optString("time"), json.optString("message"), json.optString("status"))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProgress> = object : Parcelable.Creator<OrderProgress> {
            override fun createFromParcel(source: Parcel): OrderProgress = OrderProgress(source)
            override fun newArray(size: Int): Array<OrderProgress?> = arrayOfNulls(size)
        }

        object OrderProgressParser {
            /**
             * Called as OrderProgress.Companion.OrderProgressParser, which keeps it separate from
             * the class-level object of the same name.
             */
            fun parse(json: JSONObject) = OrderProgress(
                    time = json.optString("time", ""),
                    message = json.optString("message", ""),
                    status = json.optString("status", "")
            )
        }
    }
}
