package app.remote

import app.util.md5Hex

/*
 * The request Token helpers the app/remote calls name. The token is the MD5 hex of the time stamp
 * followed by a salt, as DeviceTokenParams and TokenHasher build it. The salts are the app's
 * placeholders; the backend stand-in does not check tokens.
 */

/** Placeholder for the app's shared token salt. */
private const val TOKEN_SALT = "YOUR_TOKEN_SALT"

object Calculator {
    /**
     * This uses the file's fixed salt, where the other helpers take the salt from the caller.
     */
    fun generateToken(timeStamp: String): String = (timeStamp + TOKEN_SALT).md5Hex()
}

object TokenGenerator {
    fun generate(timeStamp: String, salt: String): String = (timeStamp + salt).md5Hex()
}

fun calculateToken(timeStamp: String, salt: String): String = (timeStamp + salt).md5Hex()

/** The MD5 hex of a string that already ends with its salt. */
fun String.toMD5(): String = md5Hex()

/**
 * The time stamp a request is being built with, and its token. Callers set [time] first, then
 * send getTime() as TimeStamp and getTokenText(...) as Token, so the two match.
 */
object DateUtil {
    // This stays 0 until a caller sets it, and getTokenText then hashes the text "0".
    @JvmField
    var time: Long = 0L

    fun getTime(): Long = time

    // The time goes in as its decimal text, the same text getTime() gives when it is sent as
    // TimeStamp.
    fun getTokenText(fieldName: String, salt: String): String =
        TokenHasher.generateToken(time.toString(), fieldName, time.toString(), salt)
}

/** MD5 hex of the bytes of a time stamp followed by its salt. */
object MD5 {
    /**
     * String(bytes) decodes the bytes with the platform's default charset before hashing.
     */
    fun hash(bytes: ByteArray): String = String(bytes).md5Hex()
}

/** SHA-1 hex of a string that already ends with its salt. */
fun String.toSha1(): String =
    java.security.MessageDigest.getInstance("SHA-1").digest(toByteArray()).joinToString("") { "%02x".format(it.toInt() and 0xff) }

/** The request Token of a time stamp: as calculateToken. */
fun sign(timeStamp: String, salt: String): String = calculateToken(timeStamp, salt)
