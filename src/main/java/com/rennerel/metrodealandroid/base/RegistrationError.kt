/*
 * Sign-up failure exception: getDisplayMessage returns displayMessage unless it is blank, in which
 * case the localized sign_up_error string is used.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class RegistrationError(override val message: String) : BaseException(message) {
    override fun getDisplayMessage(context: Context): String {
        return if (displayMessage.isBlank())
            context.getString(R.string.sign_up_error)
        else
            displayMessage
    }
}
