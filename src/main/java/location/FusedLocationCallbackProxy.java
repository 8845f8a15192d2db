/*
 * Client-side binder proxy for the fused-location callback interface, bound to the given IBinder
 * under the callback descriptor; both callback methods throw UnsupportedOperationException.
 */
package location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends binder.BaseProxy implements FusedLocationCallback {

    public FusedLocationCallbackProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }

    // This proxy does not forward calls.
    @Override
    public final void onResult(StatusResult result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete() {
        throw new UnsupportedOperationException();
    }
}
