/*
 * Reads a StatusResult from a SafeParcel-format Parcel. Field 1 becomes the Status, any other
 * field is skipped, and reading stops at the object's end.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {

    public StatusResultCreator() {}

    public Object createFromParcel(Parcel parcel) {
        // If field 1 is absent, the result holds a null status.
        Status status = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // The low 16 bits of the header are the field id.
            int k = 65535 & j;
            if (k != 1) {
                SafeParcelReader.skipUnknownField(parcel, j);
            } else {
                status = (Status) SafeParcelReader.createParcelable(parcel, j, Status.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new StatusResult(status);
    }

    public Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
