package app.thankyou

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Reads and writes dates in the patterns the backend and the screens use ("yyyy-MM-dd HH:mm:ss",
 * "HH:mm" …). parse reads text that does not match its pattern as null.
 */
object DateParser {

    @JvmStatic
    fun parse(pattern: String, text: String?): Date? {
        // Null and empty text give null without trying the pattern.
        if (text.isNullOrEmpty()) return null
        return try {
            // A new formatter is made for each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps month and day names in English, and text left after a match is
            // ignored.
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun parseDate(pattern: String, text: String?): Date? = parse(pattern, text)

    /** Like parse, but text that does not match throws ParseException. */
    @JvmStatic
    fun stringToDate(pattern: String, text: String?): Date =
        SimpleDateFormat(pattern, Locale.US).parse(text ?: "")!!

    @JvmStatic
    fun format(pattern: String, date: Date?): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.US).format(date)

    @JvmStatic
    fun formatDate(pattern: String, date: Date?): String = format(pattern, date)

    /** Whole minutes from the given date until now. */
    @JvmStatic
    fun elapsedSince(date: Date): Long = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - date.time)
}
