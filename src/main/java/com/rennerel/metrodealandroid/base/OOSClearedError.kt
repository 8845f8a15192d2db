/*
 * Exception exposing its message as a property; a blank displayMessage is replaced by the
 * localized oos_item_cleared string for display.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class OOSClearedError(override val message: String) : BaseException(message) {
    override fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.oos_item_cleared)
    else displayMessage
}
