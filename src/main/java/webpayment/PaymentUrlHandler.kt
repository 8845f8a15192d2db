/*
 * Routes each URL the payment web view is about to load. The URL's prefix picks a callback, and
 * the result tells the web view whether to stop loading. Callbacks are nullable fields the owner
 * sets, and any unset one is skipped silently. Return URLs carry URL-encoded JSON, which
 * handleResponse turns into error, transaction-complete and payment-result calls.
 */
package webpayment

import android.net.Uri
import functions.TriFunction
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import app.util.getStringOrNull
import java.net.URLDecoder

class PaymentUrlHandler {
    var onCancel: (() -> Unit)? = null
    var onBilleaseUrl: ((String) -> Unit)? = null
    var onError: ((String?) -> Unit)? = null
    var onPaymentResult: ((Int, String) -> Unit)? = null
    var onJsonResponse: ((JSONObject) -> Unit)? = null
    var onTransactionComplete: TriFunction<String, Int, String, Unit>? = null

    /**
     * True means the URL is consumed; false lets the web view load it. Prefixes are checked in
     * order, ignoring case, so "CANCELLED..." also matches. Any other URL returns false.
     */
    fun handleUrl(url: String): Boolean {
        return when {
            url.startsWith("cancelled", ignoreCase = true) -> {
                onCancel?.invoke()
                true
            }
            url.startsWith("https://links.billease.ph", ignoreCase = true) -> {
                onBilleaseUrl?.invoke(url)
                true
            }
            url.startsWith("https://www.dealsite.example/dragonpay_callback.php", ignoreCase = true) -> {
                handleDragonpayCallback(url)
            }
            url.startsWith("dealsite:return:1:", ignoreCase = true) -> {
                handleReturnUrl(url)
            }
            else -> false
        }
    }

    private fun handleDragonpayCallback(url: String): Boolean {
        val uri = Uri.parse(url)
        val status = uri.getQueryParameter("status")?.lowercase()
        
        // Only status f, in any case, reports an error with a null message and stops loading. Any
        // other or missing status lets the page load.
        return if (status == "f") {
            onError?.invoke(null)
            true
        } else {
            false
        }
    }

    private fun handleReturnUrl(url: String): Boolean {
        return try {
            // replace strips every occurrence of the prefix. For example,
            // "dealsite:return:1:%7B%22ResponseStatus%22%3A1%7D" decodes to {"ResponseStatus":1}.
            val data = url.replace("dealsite:return:1:", "")
            val decodedData = URLDecoder.decode(data, "UTF-8")
            val jsonObj = JSONObject(decodedData)
            handleResponse(jsonObj)
            onJsonResponse?.invoke(jsonObj)
            false // Allow WebView to process
        } catch (e: JSONException) {
            // Only JSON errors are caught here. They are logged and reported as a null-message
            // error, and the URL is consumed.
            Logger2.getInstance().logException(e)
            onError?.invoke(null)
            true
        }
    }

    fun handleResponse(json: JSONObject) {
        val responseStatusCode = json.optInt("ResponseStatus", 0)
        // A ResponseStatus other than 1 (a missing one counts as 0) reports ResponseMessage as an
        // error without returning. The TransactionStatus branch below still runs.
        if (responseStatusCode != 1) {
            onError?.invoke(json.optString("ResponseMessage"))
        }

        val statusCode = json.optInt("TransactionStatus", 0)
        val paymentStatus = json.optString("PaymentStatus", "")
        
        // Statuses 1 and 9 pass a present TransactionID to onTransactionComplete before calling
        // onPaymentResult. Every other status reports ResponseMessage as an error.
        when (statusCode) {
            1 -> {
                getStringOrNull("TransactionID", json)?.also { txId ->
                    onTransactionComplete?.invoke(txId, json.optInt("TypeOfPayment"), paymentStatus)
                }
                onPaymentResult?.invoke(1, json.optString("ResponseMessage"))
            }
            9 -> {
                getStringOrNull("TransactionID", json)?.also { txId ->
                    onTransactionComplete?.invoke(txId, json.optInt("TypeOfPayment"), paymentStatus)
                }
                
                // Types 7, 5, 17 and 16 pass through as the result code, and any other becomes 2.
                // For example, TypeOfPayment 3 gives onPaymentResult(2, message), while 16 always
                // gets an empty message.
                val typeOfPayment = json.optInt("TypeOfPayment", 0)
                when (typeOfPayment) {
                    7 -> onPaymentResult?.invoke(7, json.optString("ResponseMessage"))
                    5 -> onPaymentResult?.invoke(5, json.optString("ResponseMessage"))
                    17 -> onPaymentResult?.invoke(17, json.optString("ResponseMessage"))
                    16 -> onPaymentResult?.invoke(16, "")
                    else -> onPaymentResult?.invoke(2, json.optString("ResponseMessage"))
                }
            }
            else -> {
                onError?.invoke(json.optString("ResponseMessage"))
            }
        }
    }

    /** Set by the payment web view to load a BillEase page in place. */
    var onLoadUrl: ((String) -> Unit)? = null
}
