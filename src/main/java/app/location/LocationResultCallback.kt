/*
 * Passes the newest location in each batch to the manager's onSuccess, or null when the batch is
 * empty.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallback(private val manager: LocationApiManager) : LocationCallback() {

  override fun onLocationResult(locationResult: LocationResult) {
    locationResult.locations.lastOrNull()?.let { manager.onSuccess(it) } ?: manager.onSuccess(null)
  }
}
