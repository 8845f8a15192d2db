/*
 * Callback that takes a flag and an optional exception and ignores both; FcmTokenListener uses it
 * to discard login-token errors.
 */
package app.main

import com.rennerel.metrodealandroid.base.BaseException

object NoOpErrorHandler : (Boolean, BaseException?) -> Unit {
    override fun invoke(flag: Boolean, exception: BaseException?) {}
}
