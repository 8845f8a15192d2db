package app.location2

import android.os.Bundle
import app.analytics.ItemListType
import app.category.CategoryPresenter
import app.dalnerix.mygifts.MyGiftsPresenter
import app.data.AppPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import sydatia.TopDealsPresenter

// The names ItemClickListener's types and LocationListFragment use for members under other names.
/** The gift row's paste icon copies the gift's code. */
fun MyGiftsPresenter.onGiftClicked(position: Int) = copyGiftCode(position)
/**
 * The position is forwarded unchanged, so it must index the presenter's own list.
 */
fun TopDealsPresenter.onTopDealClicked(position: Int) = onDealClicked(position)
/**
 * Forwards to onItemClick unchanged; the position must be valid for the category list.
 */
fun CategoryPresenter.onCategoryClicked(position: Int) = onItemClick(position)
/** The clicked list is stored as the list the next viewed deal came from. */
fun AppPrefs.logListEvent(list: ItemListType, listId: Long?, listName: String) = saveFromList(list, listId, listName)
/** The event's parameters first, then its name. */
fun FirebaseAnalytics.logEvent(params: Bundle, name: String) = logEvent(name, params)
/** A favourite row's card click, as FavoriteAdapter's own card click does. */
fun favorite.FavoritePresenter.onFavoriteClicked(position: Int) = selectTab(position)
