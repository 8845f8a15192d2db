/*
 * Shows the activity's progress bar while a page is loading and hides it once progress reaches
 * 100.
 */
package app.dalnerix.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.base.BaseActivity
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class ProgressChromeClient(private val activity: DalnerixActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

        // Returns early when the activity is not alive, so its binding is never touched after the
        // screen is gone.
        if (!BaseActivity.isActivityAlive(activity)) return

        if (newProgress < 100) {
            // Visibility is only changed on the first update below 100, not on every progress
            // tick.
            if (activity.binding.progressBar.visibility == View.GONE) {
                activity.binding.progressBar.visibility = View.VISIBLE
            }
        }
        if (newProgress == 100) {
            activity.binding.progressBar.visibility = View.GONE
        }
    }

}
