/*
 * Caller's message becomes display text; blank shows the generic error string.
 */
package com.rennerel.metrodealandroid.base

class AllFieldRequired(message: String) : BaseException(message)
