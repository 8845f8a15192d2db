package payment.flow

import app.remote.BankTransferInfo
import app.remote.TwoCTwoPResultFetch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Same as the bank-transfer result call but with one catch block; null means success.
 */
suspend fun call2c2pWebViewPaymentResultApi(model: BankTransferInfo): Exception? {
    return try {
        GlobalScope.async(block = TwoCTwoPResultFetch(model)).await()
        null
    } catch (e: Exception) {
        xa.f_2.a().b(e)
        e
    }
}
