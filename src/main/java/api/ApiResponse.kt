package api

/**
 * The outcome of a data-source call: the data on success, the error on failure.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    /**
     * The error is untyped and nullable, so a failure may carry no error at all.
     */
    data class Failure(val error: Any?) : ApiResponse<Nothing>()
}
