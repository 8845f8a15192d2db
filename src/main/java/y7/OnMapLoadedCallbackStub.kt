/*
 * Handles binder transactions for the map-loaded callback: code 1 carries no arguments, so it
 * calls onMapLoaded and writes a no-exception reply.
 */
package y7

import android.os.Parcel
import location.BinderBase

abstract class OnMapLoadedCallbackStub :
    BinderBase("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1) {
    final override fun dispatchTransaction(
        code: Int, data: Parcel?, parcel: Parcel, flags: Int
    ): Boolean {
        when (code) {
            1 -> {
                onMapLoaded()
                parcel.writeNoException()
                return true
            }
        }
        return false
    }

    abstract fun onMapLoaded()
}
