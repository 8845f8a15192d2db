/*
 * Presenter contract on top of Controllable that takes one incoming Uri to route.
 */
package app.deeplink

import android.net.Uri
import app.base.Controllable

interface DeepLinkPresenter: Controllable {
    fun handleUri(uri: Uri)
}
