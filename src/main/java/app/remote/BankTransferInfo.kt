/*
 * Holds a transaction ID with a changeable bank ID, type and name.
 */
package app.remote

class BankTransferInfo(
    val transactionId: String,
    var bankId: Int,
    var bankType: Int,
    var bankName: String
)
