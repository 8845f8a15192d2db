/*
 * Draws the deal markers for a clustered Google Map. Each single deal gets a category icon built
 * from a drawable, and each cluster gets an IconGenerator bubble that shows how many items it
 * holds. Whether a group is drawn as one cluster marker depends on shouldCluster and on
 * currentZoom. This class also acts as the map's camera-idle listener and refreshes currentZoom
 * there, so the grouping decision uses the zoom from the last time the camera stopped.
 */
package dealmap2

import android.content.Context
import app.base.BaseActivity
import app.util.IconFactory
import com.rennerel.metrodealandroid.R
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

class DealClusterRenderer(
    context: BaseActivity,
    val map: GoogleMap,
    clusterManager: ClusterManager<DealClusterItem>
) : DefaultClusterRenderer<DealClusterItem>(context, map, clusterManager), GoogleMap.OnCameraIdleListener {
    val context: Context = context
    /**
     * Starts at 1 until onCameraIdle first reads the map's zoom, so with clustering on nothing groups
     * before that.
     */
    var currentZoom = 1f
    var shouldCluster = true
    val iconGenerator = IconGenerator(context)

    override fun onCameraIdle() {
        currentZoom = map.cameraPosition.zoom
    }

    override fun onBeforeClusterItemRendered(item: DealClusterItem, markerOptions: MarkerOptions) {
        // Category ids 1 to 5 each pick their own marker, and any other id, including 0 or a
        // negative one, falls back to the restaurants marker.
        val icon = when (item.deal.getCategoryId()) {
            1 -> R.drawable.ic_marker_shop
            2 -> R.drawable.ic_marker_travel
            3 -> R.drawable.ic_marker_beauty
            4 -> R.drawable.ic_marker_restaurants
            5 -> R.drawable.ic_marker_activities
            else -> R.drawable.ic_marker_restaurants
        }

        markerOptions.icon(IconFactory.fromDrawable(context, icon))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<DealClusterItem>,
        markerOptions: MarkerOptions
    ) {
        cluster?.apply {
            // The cluster marker is a generated bubble labelled with the cluster's size.
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(size.toString())))
        }
    }

    /**
     * With shouldCluster on, a group is drawn as a cluster only at zoom 16 or more, so at zoom
     * 15.5 every item keeps its own marker. With it off, nothing is ever grouped.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<DealClusterItem>): Boolean {
        return if (shouldCluster) {
            currentZoom >= 16f
        } else {
            false
        }
    }
}
