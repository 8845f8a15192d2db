package app.util

// The checkout presenter's call forms of the String extensions of the same names.

fun isMobileNumber(number: String): Boolean = number.isMobileNumber()

/**
 * This delegates unchanged; the hex digest comes from the String extension.
 */
fun sha256Hex(text: String): String = text.sha256Hex()
