/*
 * Failed-response exception: a blank displayMessage falls back to the localized response_error
 * string, otherwise it is returned as is.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class ResponseError(message: String) : BaseException(message) {
    override fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.response_error)
    else displayMessage
}
