/*
 * Declares the calls made to the remote location manager service. GoogleLocationManagerProxy
 * implements each one by parcelling its arguments and sending a numbered transaction; only
 * requestCurrentLocation and getLastLocation return values.
 */
package location;

import android.location.Location;
import android.os.IInterface;

public interface GoogleLocationManagerService extends IInterface {

    void requestLocationUpdates(locationapi.SettingsRequest settingsRequest, DealDetail dealDetail);

    void setMockLocationSettings(LocationStatusResult locationSettingsResult);

    void removeLocationRequest(CheckoutPresenter removeGeofencingRequest);

    void requestGeofenceUpdates(locationapi.LocationQuery locationQuery, locationapi.LocationStatusCallback statusCallback);

    @Deprecated
    void flushLocations();

    /**
     * The proxy implementation returns null when the service replies with no binder.
     */
    common.CancelToken requestCurrentLocation(locationapi.CancellableLocationQuery locationQuery, locationapi.LocationStatusCallback statusCallback);

    void requestLocationUpdatesInternal(LocationRequestUpdate locationRequestUpdate);

    @Deprecated
    Location getLastLocation();
}
