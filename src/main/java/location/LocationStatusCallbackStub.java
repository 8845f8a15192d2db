/*
 * Receiving side of the location status callback. Transaction code 1 carries a Status and a
 * Location; they finish the subclass's task with the location on success or with an ApiException
 * on failure.
 */
package location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends ContextHolder implements ActivityDealChoicesBinding {

    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 0);
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) {
        // Only code 1 is handled; any other code returns false.
        if (i == 1) {
            // The Status is read before the Location, so the sender must write them in that order.
            Status status = (Status) RadiusSettingsFetchBlock.readParcelable(parcel, Status.CREATOR);
            Location location = (Location) RadiusSettingsFetchBlock.readParcelable(parcel, Location.CREATOR);
            // Subclasses must be locationapi.LocationStatusCallback, or this cast throws
            // ClassCastException.
            locationapi.LocationStatusCallback statusCallback = (locationapi.LocationStatusCallback) this;
            tasks.TaskCompleter taskCompleter = statusCallback.taskCompleter;
            if (status.isSuccess()) {
                taskCompleter.setResult(location);
            } else {
                taskCompleter.setException(new ApiException(status));
            }
            return true;
        } else {
            return false;
        }
    }
}
