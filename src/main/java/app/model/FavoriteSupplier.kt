/*
 * Models a favorited supplier and builds one from either a BranchMenu or a JSON payload.
 * FavoriteSupplierMapper starts from the single-argument constructor, which sets id to null and
 * every text field to "", then copies over whatever each source provides. Unlike Favorite, all
 * text fields here are nullable.
 */
package app.model

import app.util.decodeToPlainText
import org.json.JSONObject

data class FavoriteSupplier(
    @JvmField
    var id: Long?,
    @JvmField
    var dealId: Long,
    @JvmField
    var supplierID: String?,
    @JvmField
    var supplierName: String?,
    @JvmField
    var title: String?,
    @JvmField
    var image: String?,
    @JvmField
    var imageMed: String?,
    @JvmField
    var rawURL: String?,
    @JvmField
    var serviceMode: String?,
    @JvmField
    var supplierLogo: String?,
) {
    constructor(dealId: Long) : this(
        id = null,
        dealId = dealId,
        supplierID = "",
        supplierName = "",
        title = "",
        image = "",
        imageMed = "",
        rawURL = "",
        serviceMode = "",
        supplierLogo = "",
    )

    object FavoriteSupplierMapper {
        fun fromBranch(branch: BranchMenu): FavoriteSupplier {
            // A branch without a dealId gets -1 instead of failing, whereas fromJson throws when
            // DealID is blank.
            val supplierId = branch.dealId ?: -1L
            val favoriteSupplier = FavoriteSupplier(supplierId)

            favoriteSupplier.supplierName = branch.supplierName
            // The branch path writes the supplier name into both supplierName and title.
            favoriteSupplier.title = branch.supplierName

            // Only the first carousel image is used, and a missing or empty list leaves "".
            favoriteSupplier.image = branch.carouselImages?.firstOrNull() ?: ""
            favoriteSupplier.imageMed = branch.carouselImages?.firstOrNull() ?: ""
            // Absent share URL, logo or supplier id fall back to "", and serviceMode keeps its
            // constructor default on this path.
            favoriteSupplier.rawURL = branch.shareUrl ?: ""
            favoriteSupplier.supplierLogo = branch.supplierLogo ?: ""
            favoriteSupplier.supplierID = branch.supplierId ?: ""
            favoriteSupplier.image = branch.carouselImages?.firstOrNull() ?: ""

            return favoriteSupplier
        }

        fun fromJson(json: JSONObject): FavoriteSupplier {
            val dealIdStr = json.optString("DealID")

            // Same guard as in Favorite: a blank or missing DealID throws, and a non-numeric one
            // fails inside toLong.
            if (!dealIdStr.isNullOrBlank()) {
                val dealId = dealIdStr!!.toLong()
                val favoriteSupplier = FavoriteSupplier(dealId)

                // Only the name and title go through decodeToPlainText, while image, URL and id
                // fields are stored as received.
                favoriteSupplier.supplierName = json.optString("SupplierName").decodeToPlainText()
                favoriteSupplier.title = json.optString("DealTitle").decodeToPlainText()
                favoriteSupplier.image = json.optString("DealImage")
                favoriteSupplier.imageMed = json.optString("DealImageMed")
                favoriteSupplier.rawURL = json.optString("DealRawURL")
                // These three keys fall back to "" explicitly, so a payload without them matches
                // the constructor defaults.
                favoriteSupplier.serviceMode = json.optString("ServiceMode", "")
                favoriteSupplier.supplierID = json.optString("SupplierID", "")
                favoriteSupplier.supplierLogo = json.optString("SupplierLogo", "")

                return favoriteSupplier
            }
            throw IllegalStateException("No deal id found")
        }
    }
}
