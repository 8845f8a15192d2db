// Stand-in for Google Sign-In's client (com.google.android.gms:play-services-auth); see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

  /** The intent the app starts for a result; its answer is read with GoogleSignIn.getSignedInAccountFromIntent. */
  public Intent getSignInIntent() {
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
  }

  /**
   * Nothing to end here: the test account stands for the account a user picks in Google's sign-in
   * screen, which stays offered after a sign-out (every screen's resume signs out a signed-out user).
   */
  public Task<Void> signOut() {
    return Tasks.forResult(null);
  }
}
