/*
 * Looks up stored deal choices whose deal id is the receiver.
 */
package app.remote

import app.model.DealChoices as DealChoice
import app.thankyou.DatabaseManager

fun Long.getChoices(): List<DealChoice> {
    return DatabaseManager.getInstance().dealChoiceDao()
        .getByDealId(this)
}
