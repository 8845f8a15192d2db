/*
 * Generic failure exception: getDisplayMessage shows displayMessage when it is not blank, and
 * otherwise the localized something_went_wrong string.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class SomethingWentWrong(message: String) : BaseException("") {
    override fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.something_went_wrong)
    else displayMessage
}
