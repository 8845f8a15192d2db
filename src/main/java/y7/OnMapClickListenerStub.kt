/*
 * Handles binder transactions for the map-click listener interface. Code 1 reads a LatLng,
 * possibly null, from the data parcel through ParcelHelper, calls onMapClick with it and writes a
 * no-exception reply; any other code returns false.
 */
package y7

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import location.BinderBase
import s7.ParcelHelper

abstract class OnMapClickListenerStub :
    BinderBase("com.google.android.gms.maps.internal.IOnMapClickListener", 1) {

    final override fun dispatchTransaction(
        code: Int, data: Parcel, parcel: Parcel, flags: Int
    ): Boolean {
        when (code) {
            1 -> {
                val `object`: LatLng? =
                    ParcelHelper.createParcelable(data, LatLng.CREATOR) as LatLng?

                ParcelHelper.enforceNoDataAvail(data)
                onMapClick(`object`)
                parcel.writeNoException()
                return true
            }
        }
        return false
    }

    abstract fun onMapClick(`object`: LatLng?)
}
