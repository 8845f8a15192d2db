/*
 * Receiving side of the settings callback. Transaction code 1 carries a SettingsResult, which goes
 * to the settingsListener of the subclass; the subclass must be a DealDetail.
 */
package location;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends ContextHolder {

    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 0);
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) {
        // Any other code returns false, meaning not handled.
        if (i == 1) {
            locationapi.SettingsResult settings = (locationapi.SettingsResult) RadiusSettingsFetchBlock.readParcelable(parcel, locationapi.SettingsResult.CREATOR);
            DealDetail dealDetail = (DealDetail) this;
            dealDetail.settingsListener.onSettingsResult(settings);
            return true;
        } else {
            return false;
        }
    }
}
