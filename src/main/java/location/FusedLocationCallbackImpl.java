/*
 * Turns fused-location callbacks into the outcome of a task. Each reported outcome becomes a
 * result or an ApiException on the taskCompleter of the stored callback, which must be a
 * locationapi.LocationStatusCallback.
 */
package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class FusedLocationCallbackImpl extends FusedLocationCallbackStub {

    public final ActivityDealChoicesBinding callback;

    public final void onComplete() {
        ActivityDealChoicesBinding statusCallback = callback;
        Status status = Status.RESULT_SUCCESS;
        // The field is typed ActivityDealChoicesBinding, so it is cast back to the
        // LocationStatusCallback given to the constructor to reach its taskCompleter.
        tasks.TaskCompleter taskCompleter = ((locationapi.LocationStatusCallback) statusCallback).taskCompleter;
        // RESULT_SUCCESS counts as success, so completion always finishes the task with a null
        // result.
        if (status.isSuccess()) {
            taskCompleter.setResult(null);
        } else {
            taskCompleter.setException(new ApiException(status));
        }
    }

    public final void onResult(StatusResult statusResult) {
        // Successful statuses are ignored here, so in this class the task ends only on a failure
        // or on onComplete.
        if (!statusResult.status.isSuccess()) {
            ActivityDealChoicesBinding statusCallback = callback;
            Status status = statusResult.status;
            tasks.TaskCompleter taskCompleter = ((locationapi.LocationStatusCallback) statusCallback).taskCompleter;
            // Only a failed status reaches this check, so the task fails with an ApiException that
            // wraps it.
            if (status.isSuccess()) {
                taskCompleter.setResult(null);
            } else {
                taskCompleter.setException(new ApiException(status));
            }
        }
    }

    public FusedLocationCallbackImpl(locationapi.LocationStatusCallback locationCallback) {
        callback = locationCallback;
    }
}
