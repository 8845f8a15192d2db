package app.schedule

import app.analytics.ItemListType
import app.data.AppPrefs
import app.evrovik.EvroVikAdapter
import app.foryou.ForYouPresenter
import app.specials.SpecialDealsPresenter
import app.vouchers.HomePresenter
import search2.SearchPresenter

// The names ListItemClickListener's kinds use for members that stand under other names.
fun ForYouPresenter.onItemClicked(position: Int) = onDealClicked(position)
/**
 * Each alias passes the position on unchanged; the home list's click goes to its onItemSelected.
 */
fun HomePresenter.onItemClicked(position: Int) = onItemSelected(position)
fun SpecialDealsPresenter.onItemClicked(position: Int) = onDealClicked(position)
fun SearchPresenter.onResultClicked(position: Int) = openItem(position)
/**
 * This hands back the adapter's one DIFF_CALLBACK, read through the companion.
 */
val EvroVikAdapter.Companion.diffCallback get() = EvroVikAdapter.DIFF_CALLBACK
/** The clicked list is stored as the list the next viewed deal came from. */
fun AppPrefs.logItemListViewed(list: ItemListType, listId: Long?, listName: String) = saveFromList(list, listId, listName)
/** The favourite icon's toggle, as FavoriteAdapter's own icon click does. */
fun favorite.FavoritePresenter.toggleFavorite(position: Int) = updateCount(position)
