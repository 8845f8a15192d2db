/*
 * Holds loading, success and failure states; Failure carries only a message and is typed
 * Result<Nothing>.
 */
package app.result

sealed class Result<T> {
    data class Loading<T>(val data: T) : Result<T>()
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val errorMessage: String) : Result<Nothing>()
}
