/*
 * Ignores both the authorization and the error passed to it.
 */
package app.auth

import app.model.Authorization
import com.rennerel.metrodealandroid.base.BaseException

val SilentUserRefreshHandler: (Authorization?, BaseException?) -> Unit = { _, _ -> }
