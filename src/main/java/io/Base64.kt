/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once at first use.
 */
package io

object Base64 {
    val base64Alphabet: ByteArray = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data

    init {
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_")
    }
}
