/*
 * Adapts a flow of recent-search lists into ApiResponse.Success values, wrapping each list only
 * when collected. It emits nothing beyond what the upstream emits.
 */
package app.data.local

import api.ApiResponse
import app.model.RecentSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchFlow(private val upstream: Flow<List<RecentSearch>>) : Flow<ApiResponse.Success<List<RecentSearch>>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse.Success<List<RecentSearch>>>) {
        upstream.collect(RecentSearchFlowCollector(collector))
    }

    private class RecentSearchFlowCollector(
        private val collector: FlowCollector<ApiResponse.Success<List<RecentSearch>>>
    ) : FlowCollector<List<RecentSearch>> {
        /**
         * Every list, including empty ones, is wrapped and forwarded unchanged.
         */
        override suspend fun emit(value: List<RecentSearch>) {
            collector.emit(ApiResponse.Success(value))
        }
    }
}
