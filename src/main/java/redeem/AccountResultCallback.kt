/*
 * Stores a non-null account in the shared AccountHolder, then passes success (account present) and
 * the error to the wrapped callback; a null account leaves the holder unchanged.
 */
package redeem

import com.rennerel.metrodealandroid.base.BaseException
import app.model.GiftDetail

class AccountResultCallback(
    private val callback: (Boolean, Exception?) -> Unit,
    private val state: AccountHolder,
) : (GiftDetail?, BaseException?) -> Unit {
    override fun invoke(account: GiftDetail?, e: BaseException?) {
        val success = account != null
        if (account != null) state.account = account
        callback(success, e)
    }
}
