package tabs

/*
 * Stand-in for Google Maps (play-services-maps' SupportMapFragment.getMapAsync and the remote map
 * renderer behind GoogleMap, CameraUpdateFactory and BitmapDescriptorFactory) and for the fused
 * location provider (FusedLocationProviderClient.getLastLocation) of Google Play services, which
 * cannot load under Robolectric. Register with @Config(shadows = [ShadowSupportMapFragment::class,
 * ShadowFusedLocationProviderClient::class]). The map draws nothing: getMapAsync hands the callback
 * a real GoogleMap over a plain delegate that keeps what is set on it (markers keep their options);
 * the last location is the newest fix that Android's LocationManager knows.
 */

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    /** As the real one, answers once the map is loaded: later on the main thread. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(StandInMap.newMap()) }
    }
}

@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return Tasks.forResult(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}

object StandInMap {
    /** The markers that the app's code added to stand-in maps, by their options. */
    val markers = ArrayList<MarkerOptions>()
    /** What the app's code set on the newest stand-in map (its listeners among them). */
    private var mapState: MutableMap<String, Any?> = HashMap()

    fun newMap(): GoogleMap {
        markers.clear()
        mapState = HashMap()
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(delegate(zze::class.java))
        return GoogleMap(delegate(IGoogleMapDelegate::class.java, mapState))
    }

    /** As when the user has moved the newest map and it comes to rest: its camera-idle listener hears. */
    fun cameraComesToRest() {
        val listener = mapState["OnCameraIdleListener"] ?: return
        listener.javaClass.getMethod("onCameraIdle").apply { isAccessible = true }.invoke(listener)
    }

    /**
     * A delegate that keeps each setX(value) for getX()/isX(), answers interfaces with further
     * such delegates, a marker for addMarker, a whole-world view, and defaults otherwise.
     */
    private fun <T> delegate(type: Class<T>, state: MutableMap<String, Any?> = HashMap()): T {
        val kept = HashMap<String, Any?>()
        return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val name = method.name
            val ret = method.returnType
            when {
                name == "equals" && method.parameterCount == 1 -> proxy === args[0]
                // a marker's equalsRemote / hashCodeRemote
                name == "zzj" && ret == java.lang.Boolean.TYPE && method.parameterCount == 1 -> proxy === args[0]
                (name == "hashCode" || name == "zzj") && ret == java.lang.Integer.TYPE && method.parameterCount == 0 -> System.identityHashCode(proxy)
                name == "toString" -> "stand-in " + type.simpleName
                name == "getId" -> "m" + System.identityHashCode(proxy)
                name == "addMarker" -> {
                    val options = args[0] as MarkerOptions
                    markers.add(options)
                    delegate(ret, mutableMapOf("Position" to options.position, "Title" to options.title,
                        "Snippet" to options.snippet, "Visible" to options.isVisible, "Alpha" to options.alpha))
                }
                name == "clear" -> { markers.clear(); null }
                // setMapStyle answers whether the style took
                name.startsWith("set") && method.parameterCount == 1 -> { state[name.removePrefix("set")] = args[0]; if (ret == java.lang.Boolean.TYPE) true else null }
                state[name.removePrefix("get").removePrefix("is")] != null -> state[name.removePrefix("get").removePrefix("is")]
                ret == IObjectWrapper::class.java -> ObjectWrapper.wrap(if (name == "toScreenLocation") Point() else Any())
                ret == CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 17f, 0f, 0f)
                ret == VisibleRegion::class.java -> world()
                ret == LatLng::class.java -> LatLng(0.0, 0.0)
                ret == java.lang.Boolean.TYPE -> false
                ret == java.lang.Integer.TYPE -> 0
                ret == java.lang.Float.TYPE -> 0f
                ret == java.lang.Double.TYPE -> 0.0
                ret == String::class.java -> ""
                ret.isInterface -> kept.getOrPut(name) { delegate(ret) }
                else -> null
            }
        })
    }

    private fun world(): VisibleRegion {
        val sw = LatLng(-85.0, -180.0)
        val ne = LatLng(85.0, 179.9)
        return VisibleRegion(LatLng(-85.0, -180.0), LatLng(-85.0, 179.9), LatLng(85.0, -180.0), LatLng(85.0, 179.9), LatLngBounds(sw, ne))
    }
}
