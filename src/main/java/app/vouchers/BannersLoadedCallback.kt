/*
 * Logs the view model's banner count under the "banners" tag, then forwards the exception to the
 * wrapped callback.
 */
package app.vouchers

import android.util.Log

class BannersLoadedCallback(private val viewModel: VouchersViewModel, private val callback: (Exception?) -> Unit) : (Exception?) -> Unit {
    public override fun invoke(exception: Exception?) {
        Log.d("banners", java.lang.String.valueOf(viewModel.banners.size))
        callback(exception)
    }
}
