package domain

import api.ApiResponse
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiCardDetails
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiRemoveCCInfo
import kotlinx.coroutines.flow.Flow

/**
 * The saved card: read it, or remove it by its subscription id. The saved-payments coroutines
 * read them as observeAllLocations (the card) and observeLocationsMatching (a removal).
 */
interface SavedPaymentsRepository {
    fun getSavedCardDetails(): Flow<ApiResponse<ApiCardDetails>>
    fun removeCCInfo(locationId: String): Flow<ApiResponse<ApiRemoveCCInfo>>

    /**
     * Both defaults delegate, so an implementation supplies only the two methods above.
     */
    fun observeAllLocations() = getSavedCardDetails()
    /**
     * text is passed on as the subscription id of the card to remove.
     */
    fun observeLocationsMatching(text: String) = removeCCInfo(text)
}
