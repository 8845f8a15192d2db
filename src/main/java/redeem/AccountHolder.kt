/*
 * Mutable holder for the redeemed account, shared between the presenter and its callback.
 */
package redeem

import app.model.GiftDetail

class AccountHolder {
    var account: GiftDetail? = null
}
