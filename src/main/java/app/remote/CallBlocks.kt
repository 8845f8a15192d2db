package app.remote

import app.model.Banner
import kotlinx.coroutines.CoroutineScope

// The downloads and reads under the names their callers use, as coroutine blocks where the caller
// hands them to async.

/** The stored banners of one category. */
fun CategoryBannersCoroutine(categoryId: Int): suspend CoroutineScope.() -> List<Banner> =
    { getCategoryBanners(categoryId) }

/** One page of the top deals; the second argument is unused. */
fun SydaTiaCall(pageNum: Int, unused: Any?, clearExisting: Boolean): suspend CoroutineScope.() -> ListPage =
    { downloadSydaTia(this, pageNum, clearExisting) }

/** The search box's placeholder text; the argument is unused. */
fun SearchPlaceHolderDownload(unused: Any?): suspend CoroutineScope.() -> String? =
    { searchPlaceHolderDownload() }

/** One page of the premium deals; the refresh flag (useExchangeRate) clears the stored ones first. */
suspend fun MelneTraDownload(page: Int, useExchangeRate: Boolean): ListPage =
    melneTraDownload(useExchangeRate, page)

/** One page of favourites: the deals' page summary; errors are thrown to the caller. */
suspend fun favoriteDownloadCoroutine(page: Int, refresh: Boolean): Pair<ListPage, Exception?> =
    Pair(downloadFavorites(page, refresh).first as ListPage, null)
