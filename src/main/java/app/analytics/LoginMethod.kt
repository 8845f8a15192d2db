/*
 * Maps each sign-in method to its lowercase provider name; FB reports as facebook.
 */
package app.analytics

enum class LoginMethod {
    FB,
    GOOGLE,
    NORMAL,
    APPLE;

    fun providerName(): String {
        return when(this) {
            FB -> "facebook"
            GOOGLE -> "google"
            NORMAL -> "normal"
            APPLE  -> "apple"
        }
    }
}
