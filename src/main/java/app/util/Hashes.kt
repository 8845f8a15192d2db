package app.util

/** SHA-256 hex of a string (time stamp plus salt for request tokens). */
fun sha256(value: String): String = value.sha256Hex()

/** MD5 hex of a string, for callers that pass it as an argument. */
fun md5Hex(value: String): String = value.md5Hex()

/** Plain text of an HTML-encoded string, for callers that pass it as an argument. */
fun decodeToPlainText(value: String): String = value.decodeToPlainText()
