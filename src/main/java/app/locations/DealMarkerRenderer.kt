/*
 * Draws clustered deal markers. Each single location gets a category icon chosen by markerType.
 * Each cluster gets a generated bubble showing how many items it holds. One icon generator is made
 * in init and reused for every cluster.
 */
package app.locations

import android.content.Context
import app.base.BaseActivity
import app.util.IconFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.rennerel.metrodealandroid.R

class DealMarkerRenderer(
        context: BaseActivity,
        private val markerType: Int,
        map: GoogleMap,
        clusterManager: ClusterManager<DealLocationItem>
) : DefaultClusterRenderer<DealLocationItem>(context, map, clusterManager) {
    private val context: Context = context
    /**
     * Assigned in the init block at the end of the class, which runs during construction, before
     * any rendering callback.
     */
    private val iconGenerator: IconGenerator


    override fun onBeforeClusterItemRendered(item: DealLocationItem, markerOptions: MarkerOptions) {
        val iconRes: Int

        // Types 1 to 5 select the shop, travel, beauty, restaurants and activities icons; any
        // other value, such as 0 or 7, falls back to restaurants.
        when (markerType) {
            1 -> iconRes = R.drawable.ic_marker_shop

            2 -> iconRes = R.drawable.ic_marker_travel

            3 -> iconRes = R.drawable.ic_marker_beauty

            4 -> iconRes = R.drawable.ic_marker_restaurants

            5 -> iconRes = R.drawable.ic_marker_activities

            else -> iconRes = R.drawable.ic_marker_restaurants
        }

        // Every item on the map gets the same icon for this renderer, because markerType is fixed
        // per instance.
        val icon = IconFactory.createIcon(context, iconRes)
        markerOptions.icon(icon)
    }


    override fun onBeforeClusterRendered(cluster: Cluster<DealLocationItem>, markerOptions: MarkerOptions) {
        if (cluster != null) {
            // Create a BitmapDescriptor from IconGenerator showing the cluster size
            val icon = BitmapDescriptorFactory.fromBitmap(
                    iconGenerator.makeIcon(cluster.size.toString())
            )

            markerOptions.icon(icon)
        }
    }

    init {
        // Uses the context field assigned above, which holds the activity passed to the
        // constructor.
        iconGenerator = IconGenerator(context)
    }
}
