package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

/**
 * The app's error type: [displayMessage] is the text shown to the user. [formattedMessage] is what
 * callers pass (usually the server's first ErrorMessages entry) and becomes both the display text
 * and, unless a separate [message] is given, the exception message. Wrapping a throwable keeps it
 * as the cause and leaves the display text empty.
 */
open class BaseException : Exception {
    var displayMessage: String = ""

    /**
     * Subclasses pass one string, so display text and exception message match; a separate message
     * changes only what stack traces and logs show.
     */
    constructor(formattedMessage: String, message: String = formattedMessage) : super(message) {
        displayMessage = formattedMessage
    }

    /**
     * Display text stays empty here, so the context overload shows the generic error string.
     */
    constructor(cause: Throwable) : super(cause)

    /**
     * A blank display text falls back to the generic error string.
     */
    open fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.something_went_wrong)
    else displayMessage
}
