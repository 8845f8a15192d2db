/*
 * Missing-payment-type exception: a blank displayMessage is replaced by the localized
 * payment_type_is_required string, otherwise it is shown unchanged.
 */
package com.rennerel.metrodealandroid.base

import android.content.Context

import com.rennerel.metrodealandroid.R

class NoPaymentTypeSelecte(message: String) : BaseException(message) {
    override fun getDisplayMessage(context: Context): String = if (displayMessage.isBlank())
        context.getString(R.string.payment_type_is_required)
    else displayMessage
}
