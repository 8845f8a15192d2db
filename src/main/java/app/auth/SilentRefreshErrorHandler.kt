/*
 * Discards the error it receives, so refresh failures go unreported.
 */
package app.auth

import com.rennerel.metrodealandroid.base.BaseException

val SilentRefreshErrorHandler: (BaseException?) -> Unit = {}
