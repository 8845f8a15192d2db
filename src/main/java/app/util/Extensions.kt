/*
 * Independent extension helpers: JSON getters that turn a JSONException into null, string checks
 * and formatting, view shortcuts, a main-thread coroutine callback, a mapping of caught exceptions
 * onto BaseException, and hex digests. Only the two digest functions share code, the private hex
 * encoder at the end; nothing keeps state.
 */
package app.util

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NetworkError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import android.content.res.ColorStateList
import android.os.Build
import android.text.Html
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * Case is ignored, so "NULL" also becomes empty; " null" with spaces is returned unchanged.
 */
fun String.blankIfNullLiteral() = if (lowercase() == "null") "" else this

/**
 * Returns the element at index 0, or null when the array is empty and the lookup throws.
 */
fun JSONArray.getFirstOrNull() = try {
    this[0]
} catch (e: IndexOutOfBoundsException) {
    null
} catch (e: JSONException) {
    null
}

fun String.decodeToPlainText(): String {

    // Reads the characters as ISO-8859-1 bytes and decodes them as UTF-8, repairing mis-decoded
    // text such as "Ã©" into "é"; characters above U+00FF become '?'.
    var str = String(toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)

    // The flag overload needs API 24; both forms strip tags and decode entities.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(str)
    }.toString()
}

/**
 * Here and in the getters below, a missing key or a value of an unreadable type yields null
 * instead of throwing.
 */
fun JSONObject.getJsonArrayOrNull(key: String): JSONArray? = try {
    getJSONArray(key)
} catch (e: JSONException) {
    null
}

fun JSONObject.getStringOrNull(key: String): String? = try {
    getString(key)
} catch (e: JSONException) {
    null
}

fun JSONObject.getLongOrNull(key: String): Long? = try {
    getLong(key)
} catch (e: JSONException) {
    null
}

fun JSONObject.getIntOrNull(key: String): Int? = try {
    getInt(key)
} catch (e: JSONException) {
    null
}

fun String.isMobileNumber(): Boolean {
    // The pattern is anchored at both ends: "09" plus exactly nine digits, so "09123456789" passes
    // and "+989123456789" fails.
    return this.contains("^09[0-9]{9}$".toRegex())
}

/**
 * if this string is blank, it'll return null
 * otherwise it'll return this string itself
 */
fun String.nullIfBlank(): String? = if (isBlank()) null else this

fun ImageView.tintImage(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun EditText.getTextString(): String {
    return text.toString()
}
fun Deferred<Any>.then(uiFunction: (result: Any?) -> Unit) {
    // The callback runs on the main thread after await; the GlobalScope job is tied to no
    // lifecycle and is not returned, so it cannot be cancelled here.
    GlobalScope.launch(Dispatchers.Main) {
        uiFunction(this@then.await())
    }
}

/**
 * BaseException is checked first so already mapped exceptions pass through. The listed connection,
 * TLS and HTTP failures become NetworkError with their message or "Network error"; anything else
 * is wrapped, with its message (or an empty string) as display text.
 */
fun Exception.toBaseException(): BaseException = when (this) {
    is BaseException -> this
    is StreamResetException -> NetworkError(this.message ?: "Network error")
    is SSLHandshakeException -> NetworkError(this.message ?: "Network error")
    is HttpException -> NetworkError(this.message ?: "Network error")
    is ConnectionShutdownException -> NetworkError(this.message ?: "Network error")
    is ConnectException ->  NetworkError(this.message ?: "Network error")
    is UnknownHostException -> NetworkError(this.message ?: "Network error")
    is SocketTimeoutException -> NetworkError(this.message ?: "Network error")
    else -> BaseException(this).also { it.displayMessage = this.message ?: "" }
}

/** The same mapping, called with the exception as argument. */
@JvmName("toBaseExceptionOf")
fun toBaseException(e: Exception): BaseException = e.toBaseException()

/**
 * Inserts a space before every group of four characters after the first one,
 * e.g. "1234567890123456" becomes "1234 5678 9012 3456".
 */
fun String.groupWithSpaces(): String {
    val sBuilder = StringBuilder(this)
    // The range is fixed from the starting length; 4, 9 and 14 are the slots once earlier spaces
    // are in, and existing spaces are kept. "12345678" runs only i = 4, giving "1234 5678".
    for (i in 4 until sBuilder.length step 5) {
        if (sBuilder[i] != ' ') {
            sBuilder.insert(i, ' ')
        }
    }
    return sBuilder.toString()
}

fun String.md5Hex(): String {
    val bytes = toByteArray()
    val md = try {
        MessageDigest.getInstance("MD5")
    } catch (e: NoSuchAlgorithmException) {
        // A missing algorithm surfaces as an unchecked IllegalArgumentException; the result is 32
        // hex digits for MD5 and 64 for SHA-256.
        throw IllegalArgumentException(e)
    }
    return String(encodeHex(md.digest(bytes)))
}

fun String.sha256Hex(): String {
    val bytes = toByteArray()
    val digest = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        throw IllegalArgumentException(e)
    }
    return String(encodeHex(digest.digest(bytes)))
}

/** Lower-case hex of the bytes, two digits a byte (as commons-codec's Hex.encodeHex). */
private fun encodeHex(bytes: ByteArray): CharArray =
    bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }.toCharArray()
