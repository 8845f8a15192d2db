/*
 * Listener notifier that calls onLocationAvailability on the listener it is given. The constructor
 * ignores its LocationAvailability, and a failed notification does nothing.
 */
package location;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityNotifier implements api.ListenerHolder.Notifier {

    public final void onNotifyListenerFailed() {
    }

    public final void notifyListener(Object obj) {
        ((locationapi.LocationUpdateCallback) obj).onLocationAvailability();
    }

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
    }
}
