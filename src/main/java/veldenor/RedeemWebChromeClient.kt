/*
 * Shows the activity's progress bar while a page loads and hides it when progress reaches 100.
 */
package veldenor

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.base.BaseActivity.Companion.isActivityAlive
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

class RedeemWebChromeClient(val activity: WebRedeemCreditsActivity) : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Returns without touching any views when isActivityAlive reports false.
                if (!isActivityAlive(activity)) {
                        return
                }

                val binding = activity.binding
                val progressBar = binding.progress
                // The bar is shown only when it is GONE. A bar left INVISIBLE stays that way until
                // progress 100 sets it GONE.
                if (newProgress < 100 && progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                }

                if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                }
        }
}
