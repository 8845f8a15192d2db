// Stand-in for Segment's Android analytics client (com.segment.analytics:analytics), which needs a
// write key and a network connection. It keeps the identity (traits, anonymous id) in
// SharedPreferences as the SDK does and drops the events; only the members the app calls exist.
package com.segment.analytics

import android.app.Application
import android.content.Context
import com.segment.analytics.internal.Utils
import java.util.UUID

class Analytics private constructor(@JvmField val application: Application) {

    /**
     * Fixed here, unlike the Segment client, whose write key is the one it is given.
     */
    @JvmField val writeKey: String = "app"

    @JvmField val storage: Storage = Storage(application, writeKey)

    val anonymousId: String
        get() = storage.traits()["anonymousId"] as? String ?: UUID.randomUUID().toString().also {
            storage.saveTraits(Properties(Utils.NullableMap<String, Any>().apply { put("anonymousId", it) }))
        }

    fun identify(userId: String, traits: Properties?) {
        val all = Properties(storage.traits())
        traits?.let { all.putAll(it) }
        all["userId"] = userId
        storage.saveTraits(all)
    }

    /**
     * Drops the event, where the Segment client queues it for upload.
     */
    fun track(event: String, properties: Properties? = null) {}

    fun screen(name: String, properties: Properties? = null) {}

    fun runOperation(operation: IntegrationOperation) {}

    /** The identity kept on the device: its traits, under the write key. */
    class Storage(private val context: Context, private val writeKey: String) {
        private val prefs get() = Utils.getSharedPreferences(context, writeKey)

        fun traits(): Map<String, Any?> {
            val json = prefs.getString("traits-$writeKey", null) ?: return emptyMap()
            val obj = org.json.JSONObject(json)
            return obj.keys().asSequence().associateWith { obj.get(it) }
        }

        fun saveTraits(traits: Properties) {
            prefs.edit().putString("traits-$writeKey", org.json.JSONObject(traits.toMap()).toString()).apply()
        }

        fun removeIdentity() {
            prefs.edit().remove("traits-$writeKey").apply()
        }
    }

    companion object {
        @Volatile private var instance: Analytics? = null

        @JvmStatic
        fun with(context: Context): Analytics = instance ?: synchronized(this) {
            instance ?: Analytics(context.applicationContext as Application).also { instance = it }
        }

        @JvmStatic
        fun getInstance(context: Context): Analytics = with(context)
    }
}
