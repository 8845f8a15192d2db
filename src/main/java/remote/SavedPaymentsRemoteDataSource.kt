/*
 * Remote data source for saved payment cards. It fetches card details and removes a card by
 * subscription ID, and each API call runs inside safeApiCall so the result comes back as an
 * ApiResponse.
 */
package remote

import app.auth.ApiInterface
import base.RemoteDataSourceBase
import com.rennerel.metrodealandroid.data.model.request.RemoveCCRequest
import com.rennerel.metrodealandroid.data.model.request.SavedCCDetailsRequest
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiCardDetails
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiRemoveCCInfo
import search.CardApi
import api.ApiResponse

class SavedPaymentsRemoteDataSource(private val apiService: ApiInterface) : RemoteDataSourceBase(), CardApi {
    override suspend fun getCardDetails(): ApiResponse<ApiCardDetails> {
        return safeApiCall { apiService.getSavedCardDetails(SavedCCDetailsRequest()) }
    }

    override suspend fun removeCard(subscriptionID: String): ApiResponse<ApiRemoveCCInfo> {
        // The request carries the subscription ID Base64-encoded
        val request = RemoveCCRequest.create(subscriptionID)
        // The request is built before safeApiCall runs, so an exception from
        // RemoveCCRequest.create is not caught by that wrapper.
        return safeApiCall { apiService.removeSavedCard(request) }
    }
}
