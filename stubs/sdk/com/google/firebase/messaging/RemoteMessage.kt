// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging): just
// the data map and the optional notification part of a push.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {

    class Notification(val title: String?, val body: String?, val imageUrl: Uri? = null)
}
