// Stand-in for Segment's Properties/Traits value map (com.segment.analytics:analytics).
package com.segment.analytics

class Properties(map: Map<String, Any?> = emptyMap()) : HashMap<String, Any?>(map) {
    fun putValue(key: String, value: Any?): Properties = apply { put(key, value) }

    fun set(values: Map<String, Any?>): Properties = apply { putAll(values) }
}
