// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served from
// Maven Central with its Play services parts and needs a configured FirebaseApp. Events are dropped.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {}

    fun setUserId(id: String?) {}

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
        const val SIGN_UP = "sign_up"
        const val SELECT_CONTENT = "select_content"
    }

    object Param {
        const val METHOD = "method"
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context?): FirebaseAnalytics = instance
    }
}
