/*
 * Offers turn-by-turn navigation to a point through Google Maps and Waze, adding only the apps
 * found installed. Each app gets its own package-bound intent. The first intent found becomes the
 * chooser's target and the rest are passed as extra choices.
 */
package dealmap2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.R

class NavigationLauncher(
        private val map: NearByDealMapFragment
) : Function1<LatLng, Unit> {

    override fun invoke(latLng: LatLng) {
        val latString = latLng.latitude.toString()
        val lngString = latLng.longitude.toString()
        if (latString.isEmpty() || lngString.isEmpty()) {
            Log.d("deal map", "Lat and Lng is empty. Will not invoke intents")
            return
        }

        val intents = ArrayList<Intent>()
        //Google map navigation
        val googleMapIntent = map.requireActivity().packageManager.run {
            // getPackageInfo throws NameNotFoundException when the app is absent, so an intent is
            // built only for an installed app.
            try {
                getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES)
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=$latString,$lngString")
                ).apply {
                    setPackage("com.google.android.apps.maps")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        googleMapIntent?.run { intents.add(this) }

        //Waze navigation
        val wazeIntent = map.requireActivity().packageManager.run {
            try {
                getPackageInfo("com.waze", PackageManager.GET_ACTIVITIES)
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("waze://?ll=$latString%2C$lngString&navigate=yes&zoom=17")
                ).apply {
                    setPackage("com.waze")
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        wazeIntent?.run { intents.add(this) }

        // With neither app installed nothing is started and no message is shown.
        if (intents.isNotEmpty()) {
            val open_with = map.getString(R.string.open_with)
            // With both installed, Google Maps is the chooser target and Waze rides in
            // EXTRA_INITIAL_INTENTS; with only one, that one is the sole target.
            val chooserIntent = Intent.createChooser(intents.first(), open_with)
            if (intents.size>1) {
                val initIntents = intents.subList(1, intents.size)
                chooserIntent.apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, initIntents.toTypedArray())
                }
            }
            map.startActivity(chooserIntent)
        }

    }

}
