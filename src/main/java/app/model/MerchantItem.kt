package app.model

/** A merchant as the search suggestions list it (from the advanced search's ApiMerchant). */
data class MerchantItem(
    val id: Long,
    val name: String,
    val logo: String,
    val image: String?,
    val branches: Long?,
    val availableDeals: Long?
)
