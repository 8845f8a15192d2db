/*
 * Builds a BranchMenu from a branch's menu JSON object. BranchMenuParser.parse turns the
 * "MenuItems" array into categories of cart items and hands each add-on to CategoryAddOnsParser.
 * It maps "SpecialDeals" through Deal3Parser and then fills the scalar fields from top-level keys.
 * Every field is a var with a default, so the parser can start from an empty BranchMenu() and
 * assign everything in one apply block.
 */
package app.model

import app.model.CategoryAddOns.Companion.CategoryAddOnsParser
import app.util.getLongOrNull
import app.util.getStringOrNull
import org.json.JSONException
import org.json.JSONObject

/**
 * After parsing, supplierID, locationID and dealID are never null, because optString and optLong
 * return fallbacks ("" and -1) instead of null.
 */
data class BranchMenu(
        var supplierID: String? = "",
        var dealID: Long? = null,
        var supplierName: String = "",
        var locationID: Long? = null,
        var branchName: String? = null,
        var isTopMerchant: Boolean = false,
        var menuUrl: String? = null,
        var supplierLogo: String? = null,
        var isFavorite: Boolean = false,
        var highlights: String? = null,
        var carouselImages: List<String>? = null,
        var menuItems: List<CategoryCartItems>? = emptyList(),
        var specialDeals: List<Deal3>? = emptyList(),
        var shareUrl: String? = null,
        var uploadMenuTag: Boolean? = false

) {
    // The names the menu deal screen uses for the fields above.
    val dealId: Long? get() = dealID
    val locationId: Long? get() = locationID
    val supplierId: String? get() = supplierID
}

object BranchMenuParser {
    @JvmStatic
    @Throws(JSONException::class)
    fun parse(json: JSONObject): BranchMenu {
        // A missing "MenuItems" array gives an empty list. Any category object that yields no
        // "category" string aborts the whole parse with IllegalStateException rather than
        // JSONException.
        val menuItems = json.optJSONArray("MenuItems")?.let { menuItems ->
            (0 until menuItems.length()).map { menuIndex ->
                menuItems.let { json ->
                    json.getJSONObject(menuIndex).let { json ->
                        val category = json.getStringOrNull("category")
                                ?: throw IllegalStateException("No Category for Cart Items")
                        CategoryCartItems().apply {
                            this.category = category
                            // A missing "items" array gives an empty mutable list, and a present
                            // one is also converted to a MutableList, so cartItems is mutable
                            // either way.
                            cartItems = json.optJSONArray("items")?.let { cartItems ->
                                (0 until cartItems.length()).map { cartItemIndex ->
                                    cartItems.getJSONObject(cartItemIndex).let { json ->
                                        CartItem().apply {
                                            // lineItemId stays null when absent, unlike menuId,
                                            // where optLong gives 0 for a missing key.
                                            lineItemId = json.getLongOrNull("line_item_id")
                                            menuId = json.optLong("menu_id")
                                            // A missing or non-numeric quantity reads as 0.
                                            menuQty = json.optInt("menu_qty", 0)
                                            menuName = json.optString("menu_name")
                                            menuDescription = json.optString("menu_description")
                                            // The lambda parameter reuses the name cartItems and
                                            // shadows the outer items array; here it holds the
                                            // add-ons.
                                            availableAddOn = json.optJSONArray("addOns")?.let { cartItems ->
                                                (0 until cartItems.length()).map { addOnIndex ->
                                                    cartItems.getJSONObject(addOnIndex)
                                                            .let(CategoryAddOnsParser::parse)
                                                }
                                            } ?: emptyList()
                                            // optString without a fallback gives "" for a missing
                                            // key, so these text fields are empty rather than
                                            // null.
                                            imageUrl = json.optString("menu_image_path")
                                            total = json.optInt("cart_item_total")
                                            menuPrice = json.optInt("menu_price")
                                            menuDiscountedPrice = json.optInt("menu_discounted_price")
                                            discountPercentage = json.optString("menu_discount_percentage")
                                            totalWithoutAddOn = json.optInt("cart_item_total_wo_addon")
                                            remarks = json.optString("remarks")
                                            // Stock and refund states stay as ints, with 0 when
                                            // absent, rather than being turned into Booleans like
                                            // the top-level flags.
                                            inStock = json.optInt("InStock", 0)
                                            refunded = json.optInt("refunded", 0)

                                        }
                                    }
                                }.toMutableList()
                            } ?: mutableListOf()
                        }
                    }
                }
            }
        } ?: emptyList()
        // getJSONObject throws JSONException if an element is not an object, so one bad deal fails
        // the entire menu.
        val specialDeals = json.optJSONArray("SpecialDeals")?.let { specialDeals ->
            (0 until specialDeals.length()).map { specialDealIndex ->
                specialDeals.getJSONObject(specialDealIndex).let(Deal3Parser::parse)
            }
        } ?: emptyList()

        // Both lists are parsed first, so a failing element throws before any BranchMenu is
        // created.
        return BranchMenu().apply {
            this.menuItems = menuItems
            this.specialDeals = specialDeals
            supplierID = json.optString("MerchantID", "")
            supplierName = json.optString("MerchantName", "")
            // -1 marks a missing LocationID, and the same holds for DealID below.
            locationID = json.optLong("LocationID", -1)
            branchName = json.optString("BranchName", "")
            // Only the integer 1 counts as true: 0, 2 or a missing key all give false. The same
            // rule applies to isFavorite and uploadMenuTag.
            isTopMerchant = json.optInt("isTopMerchant") == 1
            menuUrl = json.optString("MenuUrl")
            supplierLogo = json.optString("SupplierLogo")
            isFavorite = json.optInt("isFavorite") == 1
            highlights = json.optString("Highlights")
            // A missing "CarouselImages" array gives an empty list, so carouselImages is not null
            // after parsing.
            carouselImages = json.optJSONArray("CarouselImages")?.let { carouselImages ->
                (0 until carouselImages.length()).map { imageIndex ->
                    carouselImages.optString(imageIndex)
                }
            } ?: emptyList()
            dealID = json.optLong("DealID",-1)
            shareUrl = json.optString("ShareUrl")
            uploadMenuTag = json.optInt("UploadMenuTag") == 1
        }
    }
}
