/*
 * Listener notifier that hands a stored LocationResult to the LocationUpdateCallback it is given
 * by calling onLocationResult. A failed notification does nothing.
 */
package location;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements api.ListenerHolder.Notifier {

    public final LocationResult result;

    public final void onNotifyListenerFailed() {
    }

    public final void notifyListener(Object obj) {
        ((locationapi.LocationUpdateCallback) obj).onLocationResult(result);
    }

    public LocationResultNotifier(LocationResult locationResult) {
        result = locationResult;
    }
}
