/*
 * Holds a banner's link, image address, color, deal and category values, and builds them from
 * org.json objects. BannerParser reads each known key from a JSONObject into a fresh Banner that
 * starts with default values. It turns the "color" text into an android.graphics.Color through
 * parseColor, and then either stamps a caller-given category or leaves categoryId at -1. Equality
 * and hashing cover every field, so two banners compare equal only when all values match,
 * including the parsed color.
 */
package app.model

import org.json.JSONObject
import android.graphics.Color

class Banner(@JvmField var id: Long? = null,
             @JvmField
             var link: String = "",
             @JvmField
             var color: Color? = null,
             @JvmField
             var bannerUrl: String = "",
             @JvmField
             var alt: String = "",
             @JvmField
             var specialId: String = "",
             @JvmField
             var dealId: Long = -1,
             @JvmField
             var deeplink: String = "",
             @JvmField
             var isDeliveryBanner: Int = 0,
             @JvmField
             var custom: Boolean = false,
             @JvmField
             var categoryId: Int = -1)
    {
    override fun toString(): String {
        return "Banner(id=$id, link=$link, color=$color, bannerUrl=$bannerUrl, alt=$alt, specialId=$specialId, dealId=$dealId, deeplink=$deeplink, isDeliveryBanner=$isDeliveryBanner, Custom=$custom, categoryId=$categoryId)"
    }

    override fun hashCode(): Int {
        // id and color are nullable, and Kotlin's hashCode on a null value gives 0, so a banner
        // with no id or color still hashes without throwing.
        var result = id.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + bannerUrl.hashCode()
        result = 31 * result + alt.hashCode()
        result = 31 * result + specialId.hashCode()
        result = 31 * result + dealId.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + isDeliveryBanner
        result = 31 * result + (if (custom) 1 else 0)
        result = 31 * result + categoryId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner) return false

        if (id != other.id) return false
        if (link != other.link) return false
        if (color != other.color) return false
        if (bannerUrl != other.bannerUrl) return false
        if (alt != other.alt) return false
        if (specialId != other.specialId) return false
        if (dealId != other.dealId) return false
        if (deeplink != other.deeplink) return false
        if (isDeliveryBanner != other.isDeliveryBanner) return false
        if (custom != other.custom) return false

        return categoryId == other.categoryId
    }

    object BannerParser {
        /**
         * optString and optInt give "" and 0 for missing keys, so absent text fields stay empty
         * and custom is true only when "Custom" is exactly 1.
         */
        fun fromJson(categoryId: Int, jsonObject: JSONObject): Banner {
            return Banner().also {
                it.link = jsonObject.optString("link")
                // Color is read from its own rgb-style "color" value; the link is a web address.
                it.color = parseColor(jsonObject.optString("color"))
                it.bannerUrl = jsonObject.optString("banner")
                it.alt = jsonObject.optString("alt")
                it.specialId = jsonObject.optString("special_id")
                it.deeplink = jsonObject.optString("DeepLink")
                it.custom = jsonObject.optInt("Custom") == 1
                val dealObject = jsonObject.optJSONObject("dealItem")
                // The JSON object is named jsonObj inside this let, so it still refers to the
                // Banner being built; with no "dealItem" or no "DealID" the deal id stays -1.
                dealObject?.let {  jsonObj ->
                    it.dealId = jsonObj.optLong("DealID", -1L)
                }

                it.categoryId = categoryId

            }
        }

        /**
         * Reads the same keys as fromJson, but categoryId keeps its default of -1.
         */
        fun fromJsonNoCategory(jsonObject: JSONObject): Banner {
            return Banner().also {
                it.link = jsonObject.optString("link")
                it.color = parseColor(jsonObject.optString("color"))
                it.bannerUrl = jsonObject.optString("banner")
                it.alt = jsonObject.optString("alt")
                it.specialId = jsonObject.optString("special_id")
                it.deeplink = jsonObject.optString("DeepLink")
                it.custom = jsonObject.optInt("Custom") == 1
                val dealObject = jsonObject.optJSONObject("dealItem")
                dealObject?.let {  jsonObj ->
                    it.dealId = jsonObj.optLong("DealID", -1L)
                }
            }
        }

        fun parseColor(value: String): Color? {
            // A missing "color" key reads as "" and returns null here.
            if (value.isBlank()) {
                return null
            }


            // strips letters and parentheses, e.g. "rgb(1,2,3)" -> "1,2,3"
            val pureColor = value.replace("[a-zA-Z]".toRegex(), "")
                .replace("(", "")
                .replace(")", "")
                .trim()
                .split(",")
                .map { it.trim() }

            // Parts beyond the third are ignored, e.g. "rgba(1,2,3,0.5)" uses 1, 2, 3; a part with
            // a decimal throws NumberFormatException from toInt.
            return if (pureColor.size >= 3) {
                // Color.rgb packs the three parts into an opaque ARGB int and Color.valueOf wraps
                // it as a Color object, e.g. "rgb(255, 0, 10)" becomes the parts 255, 0 and 10.
                Color.valueOf(Color.rgb(pureColor[0].toInt(), pureColor[1].toInt(), pureColor[2].toInt()))
            } else {
                // Text with fewer than three comma parts ends here, e.g. "#FF0000" loses its
                // letters to become "#0000", which is one part, so the result is null.
                null
            }
        }
    }
}
