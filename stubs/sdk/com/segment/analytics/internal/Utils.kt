// Stand-in for Segment's internal Utils (com.segment.analytics:analytics): its preference file per
// write key and its map type.
package com.segment.analytics.internal

import android.content.Context
import android.content.SharedPreferences

object Utils {
    @JvmStatic
    fun getSharedPreferences(context: Context, tag: String): SharedPreferences =
        context.getSharedPreferences("analytics-android-$tag", Context.MODE_PRIVATE)

    class NullableMap<K, V> : HashMap<K, V>()
}
