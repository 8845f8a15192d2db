/*
 * Handles binder transactions for the my-location click listener: code 1 reads a Location,
 * possibly null, from the data parcel and passes it to onMyLocationClick before writing a
 * no-exception reply.
 */
package y7

import android.location.Location
import android.os.Parcel
import location.BinderBase
import s7.ParcelHelper

abstract class OnMyLocationClickListenerStub :
    BinderBase("com.google.android.gms.maps.internal.IOnMyLocationClickListener", 1) {

    final override fun dispatchTransaction(
        code: Int,
        data: Parcel,
        parcel: Parcel,
        flags: Int
    ): Boolean {
        when (code) {
            1 -> {
                val `object`: Location? =
                    ParcelHelper.createParcelable(data, Location.CREATOR) as Location?
                ParcelHelper.enforceNoDataAvail(data)
                onMyLocationClick(`object`)
                parcel.writeNoException()
                return true
            }
        }
        // Any code other than 1 returns false without writing to the reply parcel.
        return false
    }

    abstract fun onMyLocationClick(`object`: Location?)
}
