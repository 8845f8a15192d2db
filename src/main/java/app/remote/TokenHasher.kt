package app.remote

import app.util.md5Hex

/**
 * The request Token: the MD5 hex of the time stamp followed by the salt, as the other requests
 * build it by hand. fieldName and fieldValue name the field the token covers (always the time
 * stamp, "timeStamp").
 */
object TokenHasher {
    /**
     * fieldName and fieldValue do not enter the hash, so calls that differ only in them give the
     * same token.
     */
    fun generateToken(timeStamp: String, fieldName: String, fieldValue: String, salt: String): String =
        (timeStamp + salt).md5Hex()
}

/** The deal downloads name the token hasher SignatureUtil. */
object SignatureUtil {
    fun generate(timeStamp: String, fieldName: String, fieldValue: String, salt: String): String =
        TokenHasher.generateToken(timeStamp, fieldName, fieldValue, salt)
}
