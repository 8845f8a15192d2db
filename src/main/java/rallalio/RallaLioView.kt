/*
 * View contract: shows the detail and the device position and supplies the activity used for
 * location requests.
 */
package rallalio

import app.base.BaseActivity
import app.base.BaseView
import com.google.android.gms.maps.model.LatLng

interface RallaLioView : BaseView<RallaLioPresenter> {
    fun showDetail()
    fun getActivity(): BaseActivity
    fun showLocation(latLng: LatLng)
}
