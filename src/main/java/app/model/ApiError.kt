/*
 * Holds an error code and its description, both defaulting to empty strings.
 */
package app.model

data class ApiError(
        var error: String = "",
        var errorDescription: String = "")
