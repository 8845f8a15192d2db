/*
 * Declares suspend calls that fetch saved card details or remove a card by its token, each
 * returning an ApiResponse.
 */
package search

import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiCardDetails
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiRemoveCCInfo
import api.ApiResponse

interface CardApi {

    suspend fun getCardDetails(): ApiResponse<ApiCardDetails>

    suspend fun removeCard(cardToken: String): ApiResponse<ApiRemoveCCInfo>
}
