/*
 * Starts the special deals activity for a tapped special item after recording the item list in the
 * shared session. Both steps are skipped when the item has no id.
 */
package app.search.suggestions

import app.analytics.ItemListType
import app.model.SpecialPageItem
import app.location.SharedConfig

import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

class OnSpecialClick(
        private val item: SpecialPageItem,
        private val fragment: SearchSuggestionsFragment
) : () -> Unit {

    override fun invoke() {

        item.id?.run {
            SharedConfig.session.trackItemList(ItemListType.SPECIAL, id = toLong(), name = item.title)
            fragment.startSpecialDealsActivity(toLong(), item.title)
        }
    }
}
