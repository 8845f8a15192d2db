/*
 * Turns a location update into a task result. The most recent location in the LocationResult
 * completes the task of the stored LocationStatusCallback, and then the completer's onCanceled
 * runs. Availability changes are ignored.
 */
package location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

public final class LocationResultCallback extends locationapi.LocationUpdateCallback {

    public final ActivityDealChoicesBinding callback;
    public final tasks.OnCanceledListener completer;

    @Override
    public final void onLocationAvailability() {
    }

    public final void onLocationResult(LocationResult locationResult) {
        // The status is fixed at RESULT_SUCCESS, so the task always receives the location, or
        // null.
        Status status = Status.RESULT_SUCCESS;
        Location lastLocation;
        // An empty list gives null; otherwise the last entry is used, so three entries give index
        // 2.
        if (locationResult.n.size() == 0) {
            lastLocation = null;
        } else {
            lastLocation = (Location) locationResult.n.get(locationResult.n.size() - 1);
        }
        tasks.TaskCompleter taskCompleter = ((locationapi.LocationStatusCallback) callback).taskCompleter;
        if (status.isSuccess()) {
            taskCompleter.setResult(lastLocation);
        } else {
            taskCompleter.setException(new ApiException(status));
        }
        // This runs only after the task has received its result.
        completer.onCanceled();
    }

    public LocationResultCallback(locationapi.LocationStatusCallback activityCallback, listeners.CancelListener completer) {
        callback = activityCallback;
        this.completer = completer;
    }
}
