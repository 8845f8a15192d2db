package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The content events that screens send by kind and id (select_content), and their viewed events. */
object Analytics {

    @JvmStatic
    fun trackItemView(kind: ItemKind, id: Int) {
        val bundle = Bundle()
        bundle.putString("content_type", kind.kindName())
        // The id is widened to a long, so item_id is always sent as a long parameter.
        bundle.putLong("item_id", id.toLong())
        Firebase.analytics.logEvent("select_content", bundle)
    }

    @JvmStatic
    fun logViewedEvent(event: ViewedEvent) = app.analytics.logViewedEvent(event)
}
