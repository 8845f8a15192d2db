package app.util

import android.util.Patterns

/**
 * True for a well-formed email address (the platform's EMAIL_ADDRESS pattern, whole string).
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
