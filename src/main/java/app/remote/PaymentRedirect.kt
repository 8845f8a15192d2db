/*
 * Holds a payment redirect's URL, transaction id and secure flag.
 */
package app.remote

class PaymentRedirect(val url: String, val transactionId: String, val secure: Boolean)
