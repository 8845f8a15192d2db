/*
 * Wraps Google Play services location access for an activity that is held only weakly. Calling
 * connect() starts the GoogleApiClient, and onConnected checks the location permission and then
 * the device location settings. When the settings check passes, onComplete fetches the last known
 * location and, if requesting is true, starts periodic updates. Locations from both sources pass
 * through onSuccess to locationListener. Failures are recorded to Crashlytics and, except for
 * settings failures, also reported to errorListener.
 */
package app.location

import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.Looper
import app.util.PermissionUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.rennerel.metrodealandroid.LocationApiManagerException
import java.lang.ref.WeakReference
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LocationApiManager(private val activityRef: WeakReference<Activity>)
  : GoogleApiClient.ConnectionCallbacks
  , GoogleApiClient.OnConnectionFailedListener
  , OnCompleteListener<LocationSettingsResponse>, OnSuccessListener<Location> {

  private var locationClient: FusedLocationProviderClient? = null
  private lateinit var client   : GoogleApiClient
  // This must be true before the settings check completes, or only the single last-location fetch
  // happens.
  var requesting : Boolean                        = false
  var locationListener: LocationListener?         = null
  var errorListener   : ErrorListener?            = null
  private lateinit var locationRequest: LocationRequest
  // Lazy, so the same callback instance is used to request updates and later to remove them.
  private val locationCallback: Lazy<LocationResultCallback> = lazy { LocationResultCallback(this) }

  init {
    // If the activity is already gone here, client and locationRequest stay uninitialized, so
    // connect() and the settings check depend on it still being alive.
    activityRef.get()?.let {
      client = GoogleApiClient.Builder(it)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API)
        .build()
      locationClient = LocationServices.getFusedLocationProviderClient(it)

      locationRequest = LocationRequest().apply {
        // Updates arrive nominally every 30 s, and never faster than every 15 s.
        fastestInterval = 15000L
        interval        = 30000L
        priority        = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
      }
    }
  }

  // region Logic

  fun connect() {
    client.connect()
  }

  override fun onConnectionSuspended(i: Int) {
    reportError("LocationApiManager - Client Connection suspended. Please check google play services.")
  }

  override fun onConnected(bundle: Bundle?) {
    // Quietly does nothing if the activity has been collected since construction.
    val activity = activityRef.get() ?: return

    if (!PermissionUtils.locationPermitted(activity)) {
      reportError("LocationApiManager - Location permission is not granted")
      return
    }

    activityRef.get()?.let {
      val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

      // The outcome of the settings check arrives in onComplete.
      LocationServices.getSettingsClient(it)
        .checkLocationSettings(locationSettingsRequest)
        .addOnCompleteListener(this)
    }
  }

  override fun onConnectionFailed(connectionResult: ConnectionResult) {
    reportError("LocationApiManager - Client Connection failed. Code: ${connectionResult.errorCode} ${connectionResult.errorMessage}")
  }

  override fun onComplete(task: Task<LocationSettingsResponse>) {
    try {
      // Throws ApiException when the settings do not satisfy locationRequest; on success, the
      // location work below starts.
      task.getResult(ApiException::class.java)
      fetchLastLocation()
      requestLocationUpdates()
    } catch (ex: ApiException) {
      FirebaseCrashlytics.getInstance().recordException(ex)

      when (ex.statusCode) {
        // Any other status code is only recorded to Crashlytics; errorListener is not told.
        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
          // Location settings are not satisfied. But could be fixed by showing the
          // user a dialog.
          // Cast to a resolvable exception.
          val resolvable = ex as ResolvableApiException
          // The user's choice in the dialog is returned to the activity under request code 907,
          // not to this class, so nothing here retries the request.
          activityRef.get()?.let {
            try {
              // Show the dialog by calling startResolutionForResult().
              resolvable.startResolutionForResult(
                it,
                907
              )
            } catch (ex: IntentSender.SendIntentException) {
              FirebaseCrashlytics.getInstance().recordException(ex)
            } catch (cic: ClassCastException) {
              FirebaseCrashlytics.getInstance().recordException(cic)
            }
          }
        }
      }
    }
  }

  // Shared by the lastLocation task and LocationResultCallback; a null location means no fix is
  // available.
  override fun onSuccess(location: Location?) {
    if (location != null) { locationListener?.onLocationChanged(location) }
    else                  { errorListener?.onLocationUnavailable     () }
  }

  fun fetchLastLocation() { locationClient?.lastLocation?.addOnSuccessListener(this) }

  fun requestLocationUpdates() {
    if (requesting) {
      // Callbacks run on the looper of the thread that calls this method.
      locationClient?.requestLocationUpdates(locationRequest, locationCallback.value, Looper.myLooper())
    }
  }

  fun stopUpdates() {
    // Disconnects first and then unregisters the callbacks. locationListener is kept, but
    // errorListener is cleared, so later failures go unreported.
    client.disconnect()
    client.unregisterConnectionCallbacks(this)
    client.unregisterConnectionFailedListener(this)
    locationClient?.removeLocationUpdates(locationCallback.value)
    errorListener = null
  }

  private fun reportError(error: String) {
    val err = LocationApiManagerException(error)
    FirebaseCrashlytics.getInstance().recordException(err)
    errorListener?.onError(err)
  }

  // endregion

  interface LocationListener {
    fun onLocationChanged(location: Location)
  }

  interface ErrorListener {
    fun onError(error: LocationApiManagerException)
    fun onLocationUnavailable()
  }
}
