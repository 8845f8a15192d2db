/*
 * Forwards a URI to the deep-link entry launcher, using the hosting activity as the context that
 * starts the flow.
 */
package app.dalnerix.web

import android.net.Uri
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity.Launcher as DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class OpenDeepLinkAction(private val activity: DalnerixActivity) : ((Uri) -> Unit) {

    override fun invoke(uri: Uri) {
        DeepLinkEntryActivity.start(activity, uri)
    }

}
