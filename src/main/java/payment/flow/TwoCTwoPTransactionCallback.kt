/*
 * Handles the 2C2P web view's JSON reply. Nothing happens when the reply has no TransactionID or
 * the activity has no placeOrderModel. Otherwise the ID and the model's bank ID, type and name
 * form a BankTransferInfo, which WebViewResultApiCoroutine is run with, and WebViewResultCallback
 * on the activity receives the outcome through launchWithUiCallback.
 */
package payment.flow

import app.remote.BankTransferInfo
import app.util.getStringOrNull
import app.util.launchWithUiCallback
import com.rennerel.metrodealandroid.view.payment.paymenthandlers.TwoCTwoPWebViewActivity
import org.json.JSONObject

class TwoCTwoPTransactionCallback(private val activity: TwoCTwoPWebViewActivity) : (JSONObject) -> Unit {
	override fun invoke(response: JSONObject) {
		val transactionId = response.getStringOrNull("TransactionID")
		if (transactionId != null) {
			val bankTransferInfo = activity.placeOrderModel?.let {
				BankTransferInfo(transactionId, it.bankId, it.bankType, it.bankName)
			}
			if (bankTransferInfo != null) {
				WebViewResultApiCoroutine(bankTransferInfo) launchWithUiCallback
						WebViewResultCallback(activity)
			}
		}
	}
}
