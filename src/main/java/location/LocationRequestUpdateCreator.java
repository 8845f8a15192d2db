/*
 * Rebuilds a LocationRequestUpdate from a SafeParcel-format Parcel. It reads fields by id up to
 * the object's end, then passes the raw binders to the LocationRequestUpdate constructor, which
 * converts them into callbacks.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {

    public LocationRequestUpdateCreator() {}

    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // The version defaults to 1 when field 1 is absent; the other fields default to null.
        int j = 1;
        CheckoutStateHolder locationRequest = null;
        IBinder ibinder = null;
        IBinder ibinder1 = null;
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            // The field id is the low 16 bits of the header. Ids 3 and 4 hold the two binders, in
            // the order the constructor takes them.
            switch (65535 & k) {
                case 1: // '\001'
                    j = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    locationRequest = (CheckoutStateHolder) SafeParcelReader.createParcelable(parcel, k, CheckoutStateHolder.CREATOR);
                    break;

                case 3: // '\003'
                    ibinder = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 4: // '\004'
                    ibinder1 = SafeParcelReader.readIBinder(parcel, k);
                    break;

                default:
                    // Unknown fields are skipped rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }
        // Confirms that reading ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new LocationRequestUpdate(j, locationRequest, ibinder, ibinder1);
    }

    public final Object[] newArray(int i) {
        return new LocationRequestUpdate[i];
    }
}
