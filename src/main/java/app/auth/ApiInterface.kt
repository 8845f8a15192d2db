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
import okhttp3.ResponseBody
import retrofit2.Call as PendingCall
import retrofit2.Response as HttpResult
import retrofit2.http.Body as BodyParam
import retrofit2.http.Headers as RequestHeaders
import retrofit2.http.POST as PostPath
import retrofit2.http.Query as QueryParam

/**
 * Most calls post to the same "apiv3.php" path, so the request body alone tells the server which
 * operation is meant.
 */
@JvmSuppressWildcards
interface ApiInterface {

    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun typesenseSearch(
        @BodyParam() request: TypesenseSearchRequest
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
        @BodyParam body: Map<String, String>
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
        @BodyParam body: Map<String, String>,
        @QueryParam("response_type") responseType: String,
        @QueryParam("client_id") clientId: String,
        @QueryParam("state") state: String
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json",
    )
    @PostPath("apiv3.php")
    suspend fun updateUserCart(
        @BodyParam() request: UpdateUserCartRequest
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json"
    )
    @PostPath("apiv3.php")
    suspend fun getRecommendedEvents(
        @BodyParam() request: RecommendedEventRequest
    ): ResponseBody

    /**
     * Generic post used by Post.post(). The map is sent as the JSON body and a "TypeOfRequest"
     * entry is logged by that caller.
     */
    @PostPath("apiv3.php")
    @RequestHeaders("Content-Type: application/json")
    suspend fun post(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders(
        "Content-Type: application/json"
    )
    @PostPath("apiv3.php")
    suspend fun removeSavedCard(
        @BodyParam() request: RemoveCCRequest
    ): HttpResult<ApiRemoveCCInfo>

    // The calls below post their map as the JSON body, like post(); each returns the raw body
    // that its caller parses.

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun authenticate(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun sendRequest(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun postForm(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun getNotifications(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun logout(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun updateProfile(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun signUp(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun submitCustomerInquiry(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun submitSellWithUs(
        @BodyParam request: Map<String, String>
    ): ResponseBody

    @RequestHeaders("Content-Type: application/json")
    @PostPath("apiv3.php")
    suspend fun updateUserCart(
        @BodyParam request: Map<String, String>
    ): ResponseBody
}
