/*
 * Describes a banner or popup promotion for analytics and carries it between Android components as
 * a Parcelable, with read-only aliases over its fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsPromotion(
        val promoType: PromotionType,
        val promoName: String?,
        val screenName: String,
        val specialID: String?,
        val dealID: Long?,
        val url: String?
): Parcelable {

    /** Where the promotion shows (analytics' location_id): the screen's name. */
    val locationId: String get() = screenName
    val promotionName: String? get() = promoName
    val type: PromotionType get() = promoType
    val specialId: String? get() = specialID
    val dealId: Long? get() = dealID
    val promoUrl: String? get() = url

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name; valueOf in createFromParcel throws IllegalArgumentException
        // if the name matches no constant.
        out.writeString(promoType.name)
        out.writeString(promoName)
        out.writeString(screenName)
        out.writeString(specialID)
        // dealID uses a 0/1 presence flag before the long, read back in the same order below.
        if (dealID == null) {
            out.writeInt(0)
        } else {
            // presence flag followed by the value
            out.writeInt(1)
            out.writeLong(dealID)
        }
        out.writeString(url)
    }

    enum class PromotionType {
        BANNER,
        POPUP
    }

    class AnalyticsPromotionCreator : Parcelable.Creator<AnalyticsPromotion> {
        override fun newArray(size: Int): Array<AnalyticsPromotion?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AnalyticsPromotion {
            // screenName is non-null, so its !! holds for parcels written by writeToParcel, while
            // the other strings may come back null.
            return AnalyticsPromotion(
                    promoType = PromotionType.valueOf(parcel.readString()!!),
                    promoName = parcel.readString(),
                    screenName = parcel.readString()!!,
                    specialID = parcel.readString(),
                    dealID = if (parcel.readInt() == 0) null else parcel.readLong(),
                    url = parcel.readString()
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AnalyticsPromotion> = AnalyticsPromotionCreator()
    }
}
