/*
 * Builds a chooser that starts turn-by-turn navigation to the given coordinates in Google Maps,
 * Waze or both, listing only apps found installed. It returns null when either coordinate is empty
 * or neither app is installed, so callers must check before starting it.
 */
package app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import app.base.BaseActivity
import com.rennerel.metrodealandroid.R

object NavigationIntents {
    fun createNavigationIntent(lat: String, lng: String, activity: BaseActivity): Intent? {
        if (lat.isEmpty() || lng.isEmpty()) {
            //there's no location available, so it should not try to prompt the user to find it
            Log.d("deal map", "Lat and Lng is empty. Will not invoke intents")
            return null
        }

        val navigationIntents: MutableList<Intent> = ArrayList()

        var googleNavigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng"))
        // Pinning the package keeps the intent from resolving to other map apps; Waze below gets
        // the same treatment.
        googleNavigation.setPackage("com.google.android.apps.maps")

        //check package installation
        val packageManager = activity.packageManager
        var isGoogleMapsInstalled: Boolean
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is
            // read as not installed.
            packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES)
            isGoogleMapsInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isGoogleMapsInstalled = false
        }

        if (isGoogleMapsInstalled) {
            navigationIntents.add(googleNavigation)
        }

        // %2C is the encoded comma between latitude and longitude.
        var wazeNavigation = Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=$lat%2C$lng&navigate=yes&zoom=17"))
        wazeNavigation.setPackage("com.waze")

        //check package installation
        var packageManager2 = activity.packageManager
        var isWazeInstalled: Boolean
        try {
            packageManager2.getPackageInfo("com.waze", PackageManager.GET_ACTIVITIES)
            isWazeInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isWazeInstalled = false
        }

        if (isWazeInstalled) {
            navigationIntents.add(wazeNavigation)
        }

        if (navigationIntents.isEmpty()) {
            return null
        } else {

            // Maps, when installed, comes first and becomes the chooser's base intent; otherwise
            // Waze is the base.
            var base = navigationIntents.first()
            val chooserTitle = activity.getString(R.string.open_with)
            val uponActivityChooseChooser = Intent.createChooser(base, chooserTitle)
            if (navigationIntents.size > 1) {
                // Add other apps that can process the intent
                val extraIntents = navigationIntents.subList(1, navigationIntents.size).toTypedArray()
                uponActivityChooseChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
            }

            return uponActivityChooseChooser
        }
    }
}
