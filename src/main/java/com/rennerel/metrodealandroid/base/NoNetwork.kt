/*
 * Network-failure exception: a blank displayMessage falls back to the localized network_error
 * string, otherwise it is returned unchanged.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class NoNetwork(message: String) : BaseException(message) {
    override fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.network_error)
    else displayMessage
}
