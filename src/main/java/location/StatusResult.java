/*
 * Parcelable wrapper for a single Status, written as field 1 of a SafeParcel object and read back
 * by StatusResultCreator; getStatus exposes that Status as a Result.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends safeparcel.AbstractSafeParcelable implements results.Result {

    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    public final Status status;

    static {
        // Built once when the class loads; the instance is not kept.
        new StatusResult(Status.RESULT_SUCCESS);
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position that finishObjectHeader needs in order to
        // record the object's length.
        int header = safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        safeparcel.SafeParcelWriter.writeParcelable(parcel, 1, status, i);
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public Status getStatus() {
        return status;
    }
}
