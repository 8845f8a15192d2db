package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Location permission checks and requests. Request code 223 is the one the screens' result
 * handlers check.
 */
object PermissionUtils {

    /**
     * Only the fine location grant counts, so coarse-only access gives false. A null context also
     * gives false.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun locationPermitted(context: Context?): Boolean = hasLocationPermission(context)

    @JvmStatic
    fun isLocationPermissionGranted(context: Context?): Boolean = hasLocationPermission(context)

    /** Asks through the fragment, so its onRequestPermissionsResult gets code 223. */
    @JvmStatic
    fun requestLocationPermission(fragment: Fragment, activity: Activity) {
        // An unattached fragment cannot request permissions, so the activity asks instead. The
        // result then reaches the activity's handler, not the fragment's.
        if (fragment.isAdded) {
            fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 223)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 223)
        }
    }

    /** Asks for one permission with requestCode; with withCoarse the coarse location is asked too. */
    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int, permission: String, withCoarse: Boolean) {
        // The given permission comes first, and coarse location is added after it, never in its
        // place.
        val permissions = if (withCoarse) arrayOf(permission, Manifest.permission.ACCESS_COARSE_LOCATION) else arrayOf(permission)
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
