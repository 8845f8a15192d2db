/*
 * Parcelable request that carries a version, a CheckoutStateHolder and two optional callbacks. The
 * callbacks travel as binders: writeToParcel stores them in fields 3 and 4. When reading,
 * LocationRequestUpdateCreator calls the constructor, which turns each binder back into a typed
 * interface, either the local object from this process or a proxy for a remote one.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestUpdate extends safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();
    public final int version;
    public final CheckoutStateHolder requestData;
    public final locationapi.DeviceOrientationListener orientationListener;
    public final FusedLocationCallback fusedCallback;

    public LocationRequestUpdate(int i, CheckoutStateHolder locationRequest, IBinder ibinder, IBinder ibinder1) {
        version = i;
        requestData = locationRequest;
        Object obj;
        // A null binder gives a null listener.
        if (ibinder == null) {
            obj = null;
        } else {
            // queryLocalInterface returns the object itself only when the binder is local and
            // matches the descriptor; otherwise a DeviceOrientationListenerProxy wraps the binder.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            if (iinterface instanceof locationapi.DeviceOrientationListener) {
                obj = (locationapi.DeviceOrientationListener) iinterface;
            } else {
                obj = new locationapi.DeviceOrientationListenerProxy(ibinder);
            }
        }
        orientationListener = (locationapi.DeviceOrientationListener) obj;
        Object obj1;
        if (ibinder1 == null) {
            obj1 = null;
        } else {
            // The fused-location callback gets the same conversion and falls back to a
            // FusedLocationCallbackProxy.
            IInterface iinterface1 = ibinder1.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (iinterface1 instanceof FusedLocationCallback) {
                obj1 = (FusedLocationCallback) iinterface1;
            } else {
                obj1 = new FusedLocationCallbackProxy(ibinder1);
            }
        }
        fusedCallback = (FusedLocationCallback) obj1;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 4 written here must match the ids that LocationRequestUpdateCreator
        // reads.
        int j = safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.SafeParcelWriter.writeInt(parcel, 1, version);
        safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, requestData, i);
        locationapi.DeviceOrientationListener orientationlistener = orientationListener;
        IBinder ibinder = null;
        IBinder ibinder1;
        FusedLocationCallback fusedcallback;
        // A null listener or callback is passed on as a null binder rather than dereferenced.
        if (orientationlistener == null) {
            ibinder1 = null;
        } else {
            ibinder1 = orientationlistener.asBinder();
        }
        safeparcel.SafeParcelWriter.writeIBinder(parcel, 3, ibinder1);
        fusedcallback = fusedCallback;
        if (fusedcallback != null) {
            ibinder = fusedcallback.asBinder();
        }
        safeparcel.SafeParcelWriter.writeIBinder(parcel, 4, ibinder);
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}
