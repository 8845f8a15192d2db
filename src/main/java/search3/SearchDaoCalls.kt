package search3

import app.deal.FlowSnapshotDao
import app.deal.PagingDao
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import com.rennerel.metrodealandroid.data.source.local.Database

// The names SearchViewModel uses for DAO calls that stand under other names.
fun Database.search(): PagingDao = searchResultDao()
fun PagingDao.searchResults() = pagingSource()
/**
 * Deletes every search result row, not just one query's.
 */
fun PagingDao.deleteSearchResults() = deleteAll()
/**
 * Recent searches come from their own DAO, not the search result table.
 */
fun Database.recentSearches(): FlowSnapshotDao = recentSearchDao()

/** A recommendation event of the given type by the user (null when signed out) for the query. */
fun RecommendedEventRequest(type: String, userId: String?, query: String) =
    RecommendedEventRequest(Event = type, EntityId = userId, TargetEntityId = query)
