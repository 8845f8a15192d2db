package search2

import app.data.AuthSessionStore
import app.deal.DealDao
import app.model.Deal2
import com.rennerel.metrodealandroid.data.source.local.Database

// The names SearchRepo and SearchResultAdapter use for members that stand under other names.
// The search list's rows are the Deal rows the search stored (isSearchResult = 1).
fun Database.searchDao(): DealDao = dealDao()
/**
 * The paged list reads the rows getSnapshot returns.
 */
fun DealDao.dataSourceFactory() = getSnapshot()
fun DealDao.clear() = clearHistory()
/**
 * The country code is whatever getLocale returns; no conversion is done.
 */
fun AuthSessionStore.countryCode(): String = getLocale()
val Deal2.serviceModes: List<String> get() = getServiceModes()
