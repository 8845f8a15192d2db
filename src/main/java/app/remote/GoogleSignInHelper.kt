/*
 * Configures Google Sign-In for an activity to ask for email, profile, two scopes, an ID token and
 * a server auth code. The same client then starts the sign-in screen or signs out.
 */
package app.remote

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/**
 * Manages Google Sign-In. Requests an ID token and a server auth code
 * for the server client id.
 */
class GoogleSignInHelper(val activity: Activity) {

    val client: GoogleSignInClient

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestScopes(Scope("profile"), Scope("https://www.googleapis.com/auth/plus.me"))
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        client = GoogleSignIn.getClient(activity, gso)
    }

    fun launchSignIn() {
        // The result comes back to the activity's onActivityResult with request code 4653, which
        // the activity has to match.
        activity.startActivityForResult(client.signInIntent, 4653)
    }

    fun signOut() {
        client.signOut()
    }

}
