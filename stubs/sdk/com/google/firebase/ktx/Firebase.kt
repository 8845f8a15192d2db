// Stand-in for the Firebase KTX entry object (com.google.firebase:firebase-common-ktx).
package com.google.firebase.ktx

object Firebase
