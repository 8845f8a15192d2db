/*
 * Client-side proxy for the remote location manager service. Each method writes its arguments in a
 * fixed order into a parcel from obtainData and sends it under a numbered transaction code; most
 * use sendTransaction and expect no reply. requestCurrentLocation and getLastLocation instead call
 * transact on the remote binder, read a reply parcel and rethrow any failure unchanged through
 * sneakyThrow. The argument order and the codes must match what the service reads.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import common.CancelTokenProxy;

public final class GoogleLocationManagerProxy extends binder.BaseProxy implements GoogleLocationManagerService {

    public GoogleLocationManagerProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 1);
    }

    @Override
    public final void requestLocationUpdates(locationapi.SettingsRequest settingsRequest, DealDetail dealDetail) {
        Parcel parcel = obtainData();
        RadiusSettingsFetchBlock.writeParcelable(parcel, settingsRequest);
        RadiusSettingsFetchBlock.writeStrongInterface(parcel, dealDetail);
        // A null string follows the two arguments, so code 63 sends three values.
        parcel.writeString(null);
        sendTransaction(parcel, 63);
    }

    @Override
    public final void setMockLocationSettings(LocationStatusResult locationSettingsResult) {
        Parcel parcel = obtainData();
        // An int 0 goes ahead of the interface argument, so code 84 sends two values.
        parcel.writeInt(0);
        RadiusSettingsFetchBlock.writeStrongInterface(parcel, locationSettingsResult);
        sendTransaction(parcel, 84);
    }

    @Override
    public final void removeLocationRequest(CheckoutPresenter removeGeofencingRequest) {
        Parcel parcel = obtainData();
        RadiusSettingsFetchBlock.writeParcelable(parcel, removeGeofencingRequest);
        sendTransaction(parcel, 59);
    }

    @Override
    public final void requestGeofenceUpdates(locationapi.LocationQuery locationQuery, locationapi.LocationStatusCallback statusCallback) {
        Parcel parcel = obtainData();
        RadiusSettingsFetchBlock.writeParcelable(parcel, locationQuery);
        RadiusSettingsFetchBlock.writeStrongInterface(parcel, statusCallback);
        sendTransaction(parcel, 82);
    }

    @Override
    public final void flushLocations() {
        Parcel parcel = obtainData();
        // Code 12 carries only a single int 0.
        parcel.writeInt(0);
        sendTransaction(parcel, 12);
    }

    @Override
    public final common.CancelToken requestCurrentLocation(locationapi.CancellableLocationQuery locationQuery, locationapi.LocationStatusCallback statusCallback) {
        try {
            Parcel parcel = obtainData();
            RadiusSettingsFetchBlock.writeParcelable(parcel, locationQuery);
            RadiusSettingsFetchBlock.writeStrongInterface(parcel, statusCallback);

            // This call returns a value, so it needs its own reply parcel.
            Parcel parcel1 = Parcel.obtain();
            try {
                remote.transact(87, parcel, parcel1, 0);
                // readException rethrows any exception the service recorded in the reply, so
                // nothing is read from a failed reply.
                parcel1.readException();
            } catch (RuntimeException e) {
                // On a runtime failure the reply is recycled before the rethrow; the finally block
                // recycles the request parcel on every path.
                parcel1.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            IBinder ibinder = parcel1.readStrongBinder();
            common.CancelToken cancelToken;
            // The service may send back no binder, and then the caller gets a null token.
            if (ibinder == null) {
                cancelToken = null;
            } else {
                // A binder from this process yields its local CancelToken directly; a remote one
                // is wrapped in a CancelTokenProxy.
                IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                if (iinterface instanceof common.CancelToken) {
                    cancelToken = (common.CancelToken) iinterface;
                } else {
                    cancelToken = new CancelTokenProxy(ibinder);
                }
            }
            parcel1.recycle();
            return cancelToken;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void requestLocationUpdatesInternal(LocationRequestUpdate locationRequestUpdate) {
        Parcel parcel = obtainData();
        RadiusSettingsFetchBlock.writeParcelable(parcel, locationRequestUpdate);
        sendTransaction(parcel, 75);
    }

    @Override
    public final Location getLastLocation() {
        try {
            Parcel parcel = obtainData();

            Parcel parcel1 = Parcel.obtain();
            try {
                remote.transact(7, parcel, parcel1, 0);
                parcel1.readException();
            } catch (RuntimeException e) {
                parcel1.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            // The reply holds a Location, read with Location.CREATOR, and the reply is recycled
            // only after that read.
            Location location = (Location) RadiusSettingsFetchBlock.readParcelable(parcel1, Location.CREATOR);
            parcel1.recycle();
            return location;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from transact without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
