/*
 * Routes a click on row rc to the adapter that created the listener, chosen by kind i. Each branch
 * casts ad to the adapter type for its kind, so a kind that does not match the adapter throws
 * ClassCastException. Most branches hand the position to the adapter's presenter. The for-you and
 * front-page grids also log a list view.
 */
package app.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ItemListType
import app.foryou.RecommendedDealsAdapter
import app.location.SharedConfig
import app.melnetra.MelneTraAdapter
import app.productlist.ui.ProductGridAdapter
import app.specials.SpecialDealsAdapter
import app.evrovik.EvroVikAdapter
import favorite.FavoriteAdapter
import telvatix.ui.SpecialDealAdapter
import search2.SearchResultAdapter

// i picks which adapter this listener was created for
class ListItemClickListener(private val ad: RecyclerView.Adapter<*>, private val rc: Int, private val i: Int): View.OnClickListener {
	// The for-you and front-page grids pass no kind; their adapter type picks it.
	constructor(ad: RecommendedDealsAdapter, rc: Int) : this(ad, rc, 3)
	constructor(ad: ProductGridAdapter, rc: Int) : this(ad, rc, 4)
	override fun onClick(view: View) {
		when (i) {
			// Kind 0 comes from TimeSlotAdapter. Only String slots are passed to onTimeSelected,
			// which ScheduleAdapter wires to store the pick.
			0 -> {
				ad as TimeSlotAdapter
				val item = ad.times[rc]
				val selected = item.item
				if (selected is String) {
					ad.onTimeSelected?.invoke(selected)
				}
			}
			2 -> {
				ad as FavoriteAdapter
				ad.presenter.toggleFavorite(rc)
			}
			3 -> {
				ad as RecommendedDealsAdapter
				RecommendedDealsAdapter.diffCallback
				ad.presenter.onItemClicked(rc)
				SharedConfig.session.logItemListViewed(ItemListType.FOR_YOU, null, "for you")
			}
			4 -> {
				ad as ProductGridAdapter
				ProductGridAdapter.DIFF_CALLBACK
				ad.presenter.onItemClicked(rc)
				SharedConfig.session.logItemListViewed(ItemListType.FRONT, null, "front page all list")
			}
			5 -> {
				ad as SpecialDealAdapter
				ad.listener?.onFavoriteClicked(rc)
			}
			7 -> {
				ad as SearchResultAdapter
				SearchResultAdapter.DIFF_CALLBACK
				ad.presenter.onResultClicked(rc)
			}
			8 -> {
				ad as SpecialDealsAdapter
				SpecialDealsAdapter.DIFF_CALLBACK
				ad.presenter.onItemClicked(rc)
			}
			9 -> {
				ad as MelneTraAdapter
				MelneTraAdapter.diffCallback
				ad.presenter.onDealClicked(rc)
			}
			else -> {
				ad as EvroVikAdapter
				EvroVikAdapter.diffCallback
				ad.presenter.onDealClicked(rc)
			}
		}
	}
}
