package app.auth

import com.rennerel.metrodealandroid.data.model.request.AdvancedSearchRequest
import com.rennerel.metrodealandroid.data.model.request.RecommendedEventRequest
import com.rennerel.metrodealandroid.data.model.request.RemoveCCRequest
import com.rennerel.metrodealandroid.data.model.request.SavedCCDetailsRequest
import com.rennerel.metrodealandroid.data.model.request.TypesenseSearchRequest
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiAdvancedSearch
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiCardDetails
import com.rennerel.metrodealandroid.data.model.searchsuggestion.ApiRemoveCCInfo
import endpoint.BodyParam
import endpoint.PostPath
import endpoint.QueryParam
import endpoint.RequestHeaders
import okhttp3.ResponseBody
import rest.HttpResult
import rest.PendingCall

/**
 * Most calls post to the same "apiv3.php" path, so the request body alone tells the server which
 * operation is meant.
 */
interface ApiInterface {

    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun typesenseSearch(
        @JvmSuppressWildcards @BodyParam() request: TypesenseSearchRequest
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun advancedSearch(

        @BodyParam() request: AdvancedSearchRequest
    ): HttpResult<ApiAdvancedSearch>

    //Gets a savedcard
    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun getSavedCardDetails(
        @BodyParam() request: SavedCCDetailsRequest
    ): HttpResult<ApiCardDetails>

    /**
     * Unlike the others, this returns a PendingCall instead of suspending, so the caller decides
     * when and how to run it.
     */
    @RequestHeaders(
        "Content-Type: application/json"
    )
    @PostPath("apiv3/token.php")
    fun getToken(
        @JvmSuppressWildcards @BodyParam body: Map<String?, String?>
    ): PendingCall<ResponseBody>

    @RequestHeaders(
        "Content-Type: application/json",
    )
    /**
     * The path and query parameters carry the authorize request. The map body travels alongside
     * them as JSON.
     */
    @PostPath("apiv3/authorize.php")
    suspend fun authorize(
        @JvmSuppressWildcards @BodyParam body: Map<String, String>,
        @QueryParam("response_type") responseType: String,
        @QueryParam("client_id") clientId: String,
        @QueryParam("state") state: String
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun updateUserCart(
        @JvmSuppressWildcards @BodyParam() request: UpdateUserCartRequest
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json"
    )
    @PostPath("apiv3.php")
    suspend fun getRecommendedEvents(
        @JvmSuppressWildcards @BodyParam() request: RecommendedEventRequest
    ): ResponseBody

    /**
     * Generic post used by Post.post(). The map is sent as the JSON body and a "TypeOfRequest"
     * entry is logged by that caller.
     */
    @PostPath("apiv3.php")
    @RequestHeaders("Content-Type: application/json")
    suspend fun post(
        @JvmSuppressWildcards @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json"
    )
    @PostPath("apiv3.php")
    suspend fun removeSavedCard(
        @BodyParam() request: RemoveCCRequest
    ): HttpResult<ApiRemoveCCInfo>
}
