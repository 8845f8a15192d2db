package app.model

import app.deals.Deal

/** A special page (collection) of the search suggestions, with its deals. */
data class SpecialPageItem(
    val id: Long?,
    val title: String,
    val deals: List<Deal>
)
