/*
 * Routes a row click to the presenter or adapter logic that matches the adapter type, using the
 * row position captured when the listener was created. The itemType code picks the cast and the
 * action: 0 locations, 1 favorites, 2 gifts, 3 dates, 4 new deals, 5 top deals, and any other
 * value categories.
 */
package app.location2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ItemListType
import app.category.CategoryAdapter
import app.delivery2.DateAdapter
import app.location.SharedConfig
import app.dalnerix.mygifts.MyGiftsAdapter
import newdeals.DealsAdapter as NewDealsAdapter
import sydatia.DealsAdapter as TopdealsAdapter
import favorite.FavoriteAdapter

// Click listener shared by several adapters; itemType selects which adapter owns the item and what the click does
class ItemClickListener(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val itemType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter must be the class this branch expects, otherwise the cast throws
        // ClassCastException.
        when(itemType) {
            2 -> {
                val member = (this.adapter as MyGiftsAdapter).presenter
                member.onGiftClicked(this.position)
            }
            4 -> {
                (this.adapter as NewDealsAdapter).presenter.onNewDealClicked(this.position)
            }
            5 -> {
                (this.adapter as TopdealsAdapter).presenter.onTopDealClicked(this.position)
            }
            0 -> {
                (this.adapter as LocationAdapter).presenter.onLocationClicked(this.position)
            }
            1 -> {
                (this.adapter as FavoriteAdapter).presenter.onFavoriteClicked(this.position)
                // Favorites also log a list event after the presenter handles the click.
                SharedConfig.session.logListEvent(ItemListType.FAVORITE, null, "favorites")
            }
            3 -> {
                (this.adapter as DateAdapter).let {adapter ->
                    for (dateHolder in adapter.items) {
                        dateHolder.selected = false
                    }
                    adapter.items[this.position].selected = true
                    adapter.notifyDataSetChanged()
                    adapter.onItemClick?.invoke(adapter.items[this.position])
                }
            }
            else -> {
                (this.adapter as CategoryAdapter).presenter.onCategoryClicked(this.position)
            }

        }
    }
}
