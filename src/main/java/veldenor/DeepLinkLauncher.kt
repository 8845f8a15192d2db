/*
 * A function object that opens the deep link entry screen for a Uri, using the redeem credits
 * activity as the launch context.
 */
package veldenor

import android.net.Uri
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity.Launcher as DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.redeemcredits.WebRedeemCreditsActivity

class DeepLinkLauncher(val activity: WebRedeemCreditsActivity) : (Uri) -> Unit {

        override fun invoke(uri: Uri) {
                DeepLinkEntryActivity.start(
                    context = activity,
                    uri = uri
                )
        }
}
