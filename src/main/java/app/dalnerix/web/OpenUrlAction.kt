/*
 * Passes a URI to the hosting activity's openUrl method as its string form.
 */
package app.dalnerix.web

import android.net.Uri
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

class OpenUrlAction(private val activity: DalnerixActivity) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        activity.openUrl(uri.toString())
    }

}
