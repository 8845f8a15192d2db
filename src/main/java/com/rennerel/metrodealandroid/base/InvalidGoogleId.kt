/*
 * Caller's message becomes display text; blank shows the generic error string.
 */
package com.rennerel.metrodealandroid.base

class InvalidGoogleId(message: String) : BaseException(message)
