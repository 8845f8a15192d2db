/*
 * Declares the backend calls as Retrofit POST endpoints; most share the path apiv3.php, so calls
 * to it differ only in the JSON body they send. ApiClientFactory supplies the implementation.
 * Every call except getToken is a suspend function run from a coroutine. Calls returning
 * ResponseBody hand the raw reply to the PostApi extensions for parsing. Response<T> results are
 * decoded by the Gson converter and keep the HTTP status for the caller.
 */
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
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting Map<String, String> parameters as wildcard types, which Retrofit
 * rejects when it reads parameter types by reflection.
 */
@JvmSuppressWildcards
interface ApiInterface {

    @Headers(
        "Content-Type: application/json",
    )
    /**
     * With a plain ResponseBody return, Retrofit throws HttpException on any non-2xx status, so
     * failures reach the caller as exceptions.
     */
    @POST("apiv3.php")
    suspend fun typesenseSearch(
        @Body() request: TypesenseSearchRequest
    ): ResponseBody

    @Headers(
        "Content-Type: application/json",
    )
    /**
     * Returning Response<...> keeps non-2xx replies as values; the caller checks isSuccessful, and
     * body() is null on failure.
     */
    @POST("apiv3.php")
    suspend fun advancedSearch(

        @Body() request: AdvancedSearchRequest
    ): Response<ApiAdvancedSearch>

    //Gets a savedcard
    @Headers(
        "Content-Type: application/json",
    )
    @POST("apiv3.php")
    suspend fun getSavedCardDetails(
        @Body() request: SavedCCDetailsRequest
    ): Response<ApiCardDetails>

    /**
     * Unlike the others, this returns a Call instead of suspending, so the caller decides
     * when and how to run it.
     */
    @Headers(
        "Content-Type: application/json"
    )
    @POST("apiv3/token.php")
    fun getToken(
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    @Headers(
        "Content-Type: application/json",
    )
    /**
     * Besides the JSON body, three query parameters are appended to the URL; with auth()'s
     * arguments, response_type becomes code and state becomes xyz.
     */
    @POST("apiv3/authorize.php")
    suspend fun authorize(
        @Body body: Map<String, String>,
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("state") state: String
    ): ResponseBody

    @Headers(
        "Content-Type: application/json",
    )
    @POST("apiv3.php")
    suspend fun updateUserCart(
        @Body() request: UpdateUserCartRequest
    ): ResponseBody

    @Headers(
        "Content-Type: application/json"
    )
    @POST("apiv3.php")
    suspend fun getRecommendedEvents(
        @Body() request: RecommendedEventRequest
    ): ResponseBody

    /**
     * Generic entry point for PostApi.post(): the whole map, including any TypeOfRequest entry, is
     * serialized as one JSON object.
     */
    @POST("apiv3.php")
    @Headers("Content-Type: application/json")
    suspend fun post(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers(
        "Content-Type: application/json"
    )
    @POST("apiv3.php")
    suspend fun removeSavedCard(
        @Body() request: RemoveCCRequest
    ): Response<ApiRemoveCCInfo>

    // The calls below post their map as the JSON body, like post(); each returns the raw body
    // that its caller parses.

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun authenticate(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun sendRequest(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun postForm(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun getNotifications(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun logout(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun updateProfile(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun signUp(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun submitCustomerInquiry(
        @Body request: Map<String, String>
    ): ResponseBody

    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun submitSellWithUs(
        @Body request: Map<String, String>
    ): ResponseBody

    /**
     * Overload of the earlier updateUserCart. Kotlin picks it when the argument is a Map rather
     * than an UpdateUserCartRequest, and both post to the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("apiv3.php")
    suspend fun updateUserCart(
        @Body request: Map<String, String>
    ): ResponseBody
}
