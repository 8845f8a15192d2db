/*
 * Reads a CheckoutStateHolder from a SafeParcel-format Parcel. Fields are read by id, in any
 * order, up to the object's end position, and each one replaces its default. The result is built
 * from the request, the client list and the string.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {

    public LocationRequestInternalCreator() {}

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these class defaults, and the string stays null.
        locationapi.LocationRequestSpec request = CheckoutStateHolder.defaultRequest;
        List list = CheckoutStateHolder.defaultClients;
        String str = null;
        // Returns this object's end position in the parcel; the loop reads fields until it reaches
        // that position.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // The low 16 bits of each field header hold the field id.
            switch (65535 & j) {
                case 1: // '\001'
                    request = (locationapi.LocationRequestSpec) SafeParcelReader.createParcelable(parcel, j, locationapi.LocationRequestSpec.CREATOR);

                    break;

                case 2: // '\002'
                    list = SafeParcelReader.createTypedList(parcel, j, common.ClientInfo.CREATOR);

                    break;

                case 3: // '\003'
                    str = SafeParcelReader.createString(parcel, j);
                    break;

                default:
                    // Unknown ids are skipped, so data with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new CheckoutStateHolder(request, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CheckoutStateHolder[i];
    }
}
