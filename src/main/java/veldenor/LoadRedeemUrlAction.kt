/*
 * Loads a Uri into the activity's WebView with an Authorization header made of Bearer followed by
 * the tracker's access token.
 */
package veldenor

import android.net.Uri
import app.location.SharedConfig
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

class LoadRedeemUrlAction(val activity: WebRedeemCreditsActivity) : (Uri) -> Unit {

        override fun invoke(url: Uri) {
                val urlString = url.toString()
                with(activity) {
                        binding.webView.loadUrl(
                          urlString,
                          HashMap<String, String>().apply {
                                  // The token is read on every call, so each load sends whatever
                                  // value the tracker holds at that moment.
                                  val authString = "Bearer ${SharedConfig.tracker.getAccessToken()}"
                                  put("Authorization", authString)
                          }
                        )
                }
        }
}
