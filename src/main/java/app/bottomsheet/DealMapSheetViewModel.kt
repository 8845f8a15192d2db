/*
 * Carries one deal's fields for display, with price and actual value as whole numbers and the
 * coordinates kept as text.
 */
package app.bottomsheet

data class DealMapSheetViewModel(
    val supplierName: String,
    val location: String,
    val completeAddress: String,
    val price: Int,
    val discount: String,
    val actualValue: Int,
    val title: String,
    val image: String,
    val latitude: String,
    val longitude: String,
    val dealId: Long,
    val phoneNumber: String
)
