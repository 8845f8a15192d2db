/*
 * Discards the error it receives, so login failures go unreported.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException

val SilentLoginErrorHandler: (BaseException?) -> Unit = {}
