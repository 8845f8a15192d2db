package app.util

import android.widget.EditText

/** Text helpers for the payment form. */
object CommonUtils {
    /** A card number in groups of four: "4111111111111111" gives "4111 1111 1111 1111". */
    @JvmStatic
    fun groupWithSpaces(number: String): String = number.filter { !it.isWhitespace() }.chunked(4).joinToString(" ")

    /** The field's text, trimmed. */
    @JvmStatic
    fun getTextString(input: EditText): String = input.text.toString().trim()
}
