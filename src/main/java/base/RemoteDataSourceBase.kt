package base

import api.ApiResponse
import retrofit2.Response

/**
 * Base of the data sources: safeApiCall runs a backend call and wraps its outcome, the body on a
 * successful answer, else the answer's message or the exception thrown.
 */
abstract class RemoteDataSourceBase {
    protected suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ApiResponse<T> =
        try {
            val response = call()
            val body = response.body()
            // A successful answer with no body still counts as a failure and carries the HTTP
            // message.
            if (response.isSuccessful && body != null) ApiResponse.Success(body)
            else ApiResponse.Failure(response.message())
        } catch (e: Exception) {
            // A thrown exception is wrapped as a failure instead of propagating to the caller.
            ApiResponse.Failure(e)
        }
}
