/*
 * Parcelable bundle carrying the bought gift detail, transaction ID, payment type code and
 * quantity.
 */
package app.dalnerix.thankyou

import android.os.Parcelable
import app.model.GiftDetail
import kotlinx.parcelize.Parcelize

@Parcelize
data class DalneRixThankYouDetails(
    val details: GiftDetail,
    val transactionID: String,
    val paymentType: Int,
    val qty: Int
) : Parcelable
