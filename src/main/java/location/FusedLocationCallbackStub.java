/*
 * Receiving side of the fused-location callback. Incoming binder transactions are decoded by code
 * and routed to the subclass's onResult or onComplete.
 */
package location;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends ContextHolder implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) {
        switch (i) {
            default:

                // An unrecognised code returns false, which reports the transaction as not
                // handled.
                return false;

            case 1: // '\001'
                // Code 1 carries a StatusResult that is read with its CREATOR; code 2 carries no
                // data.
                onResult((StatusResult) RadiusSettingsFetchBlock.readParcelable(parcel, StatusResult.CREATOR));
                return true;

            case 2: // '\002'
                onComplete();
                break;
        }
        return true;
    }
}
