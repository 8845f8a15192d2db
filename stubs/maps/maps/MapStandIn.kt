/*
 * Stand-in for Google Maps (play-services-maps' SupportMapFragment.getMapAsync and the remote map
 * renderer behind GoogleMap, CameraUpdateFactory and BitmapDescriptorFactory) and for Google Play
 * services' location (the fused provider's FusedLocationProviderClient.getLastLocation, the
 * GoogleApiClient connection to LocationServices.API and SettingsClient.checkLocationSettings),
 * which cannot load under Robolectric. Robolectric shadows: tests that reach a map or a location and
 * the start command (start/StartApp.kt) register them with @Config(shadows = [ShadowSupportMapFragment::class,
 * ShadowFusedLocationProviderClient::class, ShadowGoogleApiClient::class, ShadowSettingsClient::class]).
 * The map draws nothing: getMapAsync hands the callback a real GoogleMap over a plain delegate that
 * keeps what is set on it (markers keep their options). The location is the device's own: the last
 * location is the newest fix that Android's LocationManager knows, a GoogleApiClient connects at once
 * (no Play services process to reach), and the location settings hold while the device's location is on.
 */
package maps

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.util.concurrent.locks.Lock
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @RealObject lateinit var fragment: SupportMapFragment

    /** As the real one, answers once the map is loaded: later on the main thread, and not once the fragment is gone. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // Each call makes a new map and empties StandInMap.markers, while the real fragment hands
        // every callback the same GoogleMap.
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) callback.onMapReady(StandInMap.newMap()) }
    }
}

@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val manager = locationManager()
        // This is the newest fix by time over all providers, or null when none has one. No fused
        // estimate is made.
        return Tasks.forResult(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}

/**
 * The GoogleApiClient that GoogleApiClient.Builder.build() makes (play-services-base 17's zaaw): there is
 * no Play services process to bind, so connect() connects at once and, as the real one, tells the
 * connection callbacks on the client's looper; connecting again while connected does nothing.
 */
@Implements(className = "com.google.android.gms.common.api.internal.zaaw")
class ShadowGoogleApiClient {
    private val callbacks = ArrayList<GoogleApiClient.ConnectionCallbacks>()
    private lateinit var handler: Handler
    private var connected = false

    /** What the builder hands on: its looper and the connection callbacks added to it. */
    @Implementation
    @Suppress("UNUSED_PARAMETER")
    fun __constructor__(context: Context, lock: Lock, looper: Looper, settings: ClientSettings, availability: GoogleApiAvailability,
                        signIn: Api.AbstractClientBuilder<*, *>, apis: Map<*, *>, callbacks: List<GoogleApiClient.ConnectionCallbacks>,
                        failedListeners: List<GoogleApiClient.OnConnectionFailedListener>, clients: Map<*, *>, autoManageId: Int,
                        signInMode: Int, apiCallbacks: ArrayList<*>, gmsClients: Boolean) {
        handler = Handler(looper)
        this.callbacks.addAll(callbacks)
    }

    @Implementation
    fun connect() {
        if (connected) return
        connected = true
        handler.post { if (connected) callbacks.toList().forEach { it.onConnected(null) } }
    }

    @Implementation
    fun disconnect() {
        connected = false
    }

    @Implementation
    fun unregisterConnectionCallbacks(callback: GoogleApiClient.ConnectionCallbacks) {
        callbacks.remove(callback)
    }

    /** The connection never fails here, so no failure listener is kept. */
    @Implementation
    @Suppress("UNUSED_PARAMETER")
    fun unregisterConnectionFailedListener(listener: GoogleApiClient.OnConnectionFailedListener) {
    }
}

/**
 * As Play services: the location settings hold while the device's location is on; otherwise the
 * answer asks for the user to turn it on in the system's location settings.
 */
@Implements(SettingsClient::class)
class ShadowSettingsClient {
    @Implementation
    @Suppress("UNUSED_PARAMETER")
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = locationManager()
        // The request is ignored: only whether location is on decides, where Play services also
        // weighs the requested priority.
        if (!manager.isLocationEnabled) {
            val settings = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
            return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)))
        }
        fun has(provider: String) = manager.allProviders.contains(provider)
        fun on(provider: String) = has(provider) && manager.isProviderEnabled(provider)
        val states = LocationSettingsStates(on(LocationManager.GPS_PROVIDER), on(LocationManager.NETWORK_PROVIDER), false,
            has(LocationManager.GPS_PROVIDER), has(LocationManager.NETWORK_PROVIDER), false)
        return Tasks.forResult(LocationSettingsResponse().apply { setResult(LocationSettingsResult(Status.RESULT_SUCCESS, states)) })
    }
}

private fun locationManager() =
    RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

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

    /** As when the user taps a marker of the newest map: its marker-click listener hears. */
    fun markerTapped() {
        val listener = mapState["OnMarkerClickListener"] as? zzar ?: return
        listener.zza(Proxy.newProxyInstance(zzt::class.java.classLoader, arrayOf(zzt::class.java)) { _, _, _ -> null } as zzt)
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
                // Only clear empties markers. A marker's remove does nothing here, so its options
                // stay in markers.
                name == "clear" -> { markers.clear(); null }
                // setMapStyle answers whether the style took
                name.startsWith("set") && method.parameterCount == 1 -> { state[name.removePrefix("set")] = args[0]; if (ret == java.lang.Boolean.TYPE) true else null }
                state[name.removePrefix("get").removePrefix("is")] != null -> state[name.removePrefix("get").removePrefix("is")]
                ret == IObjectWrapper::class.java -> ObjectWrapper.wrap(if (name == "toScreenLocation") Point() else Any())
                // Camera moves are not kept: the map always reports 0,0 at zoom 17, unlike a real
                // map.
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
