/*
 * Caller's message becomes display text; blank shows the generic error string.
 */
package com.rennerel.metrodealandroid.base

class InvalidEmail(message: String) : BaseException(message)
