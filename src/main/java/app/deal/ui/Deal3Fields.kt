package app.deal.ui

import android.os.Bundle
import app.location.DeliveryProvider
import app.model.Deal3
import app.model.OrderAnalytics
import java.util.Date

// The detail screen's names for Deal3's columns, by what each feeds on the screen.
val Deal3.wishlisted: String get() = isFavorites
val Deal3.merchantName: String get() = supplierName
val Deal3.supplier: String get() = supplierName
val Deal3.merchantId: Int get() = supplierId
val Deal3.categoryId: Int? get() = dealCategory
val Deal3.categoryName: String get() = categoryTitle
val Deal3.url: String get() = dealUrl
val Deal3.favorite: Boolean get() = isDonationDeal
val Deal3.count: Int get() = discount
val Deal3.progress: Int get() = originalPrice
val Deal3.previousPrice: Int get() = originalPrice
val Deal3.rating: Int get() = totalBought
val Deal3.expiry: Date? get() = endDate
val Deal3.priceLabel: String get() = highlight
val Deal3.linkUrl: String get() = finePrint
val Deal3.imageUrl: String get() = details
val Deal3.layoutType: Int get() = isLoadDeal
val Deal3.stockStatus: Int get() = locationsCount
val Deal3.restrictionCount: Int get() = choicesCount
val Deal3.purchaseType: Int get() = useOptions
val Deal3.coverImage: Boolean get() = hasMenu
val Deal3.useBranchLocation: String get() = customLocation
val Deal3.branchLatitude: String get() = customLocLat
val Deal3.branchLongitude: String get() = customLocLng
val Deal3.branchAddress: String get() = customLocAddress
val Deal3.branchName: String get() = customLocName
val Deal3.merchantPhone: String get() = suppPhoneNumber
val Deal3.merchantLatitude: String get() = suppLat
val Deal3.merchantLongitude: String get() = suppLng
val Deal3.merchantAddress: String get() = suppAddress

/** The carousel's image URLs: the comma-separated CarouselImages, blanks dropped. */
fun Deal3.tags(): List<String> = carouselImages.split(",").map { it.trim() }.filter { it.isNotEmpty() }

/** The service modes of the comma-separated ServiceMode, unknown codes dropped. */
fun Deal3.options(): ArrayList<DeliveryProvider> =
    serviceMode.split(",").mapNotNull { code -> DeliveryProvider.values().firstOrNull { it.value == code.trim() } }
        .toCollection(ArrayList())

fun Deal3.hasOptionsFlag(): Int = if (useOptions == 1) 1 else 0
fun Deal3.optionCount(): Int = optionsCount

/** A deal past its end date cannot be bought. */
fun Deal3.isUnavailable(): Boolean = endDate?.before(Date()) ?: false

/** Delivery booked with the merchant (Deal3.delivery 1); courier delivery is a service mode, in deliveryTypes(). */
fun Deal3.hasDeliveryOption(): Boolean = delivery == 1
fun Deal3.deliveryTypes(): List<DeliveryProvider> = options()

fun Deal3.toOrderAnalytics(cartId: String): OrderAnalytics = OrderAnalytics(dealId, title, supplierName,
    optionsCount.toLong(), cartId, supplierId, categoryTitle, dealUrl, !isUnavailable(), price, null)

/** The deal as one analytics item. */
fun Deal3.toItemBundle(): Bundle = Bundle().apply {
    putString("item_id", dealId.toString())
    putString("item_name", title)
    putString("item_brand", supplierName)
    putString("item_category", categoryTitle)
    putDouble("price", price.toDouble())
    putLong("quantity", 1)
}

/** A deal with a menu is ordered as a menu deal, any other as a normal deal. */
fun Deal3.dealType(): payment.flow.DealType = if (hasMenu) payment.flow.DealType.MENU_DEAL else payment.flow.DealType.NORMAL_DEAL

/** The favourite status the backend returned for the deal ("1" when it is a favourite). */
var Deal3.favoriteStatus: String
    get() = isFavorites
    set(value) { isFavorites = value }

/** The deal detail table's DAO, under the name the favourite toggle uses. */
fun com.rennerel.metrodealandroid.data.source.local.Database.detailDao() = dealDetailDao()
