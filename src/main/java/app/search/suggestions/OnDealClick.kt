/*
 * Reports a tap on a deal shown under a special item: records the item list in the shared session,
 * logs a select-item event and tracks a product click.
 */
package app.search.suggestions

import app.analytics.EventTracker
import app.analytics.ItemListAnalytics
import app.analytics.ItemListType
import app.deals.Deal
import app.model.SpecialPageItem
import app.location.SharedConfig

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

class OnDealClick(
        private val item: SpecialPageItem,
        private val fragment: SearchSuggestionsFragment
) : (Deal) -> Unit {

    override fun invoke(deal: Deal) {
        // A null id skips all three calls.
        item.id?.run {
            SharedConfig.session.trackItemList(ItemListType.SPECIAL, id = toLong(), name = item.title)
            ItemListAnalytics.logSelectItem(deal.contextHolder(), itemListType = ItemListType.SPECIAL, id = toLong(), name = item.title)
            EventTracker.trackProductClicked(fragment.requireContext(), deal.contextHolder())
        }
    }
}
