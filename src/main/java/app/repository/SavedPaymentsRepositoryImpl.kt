/*
 * Exposes saved-card operations as cold flows. Each collection calls the remote data source once
 * and emits its result, with the call running on ioDispatcher.
 */
package app.repository

import domain.SavedPaymentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.SavedPaymentsRemoteDataSource

class SavedPaymentsRepositoryImpl(
    private val remoteDataSource: SavedPaymentsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : SavedPaymentsRepository {

    /**
     * The locationId is passed to removeCard unchanged, and nothing runs until the flow is
     * collected.
     */
    override fun removeCCInfo(locationId: String) = flow {
        emit(remoteDataSource.removeCard(locationId))
    }.flowOn(ioDispatcher)

    override fun getSavedCardDetails() = flow {
        val obj = remoteDataSource.getCardDetails()
        emit(obj)
    }.flowOn(ioDispatcher)


}
