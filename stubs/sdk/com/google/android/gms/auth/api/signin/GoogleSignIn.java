// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which needs Google Play
// services and a Google account. Only the members the app calls exist. No account is signed in
// unless a test or the run sets one with setTestAccount: the sign-in result then hands it back,
// otherwise the result fails as a cancelled sign-in (status 12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

  /** Status code the real SDK gives a sign-in the user cancelled. */
  public static final int SIGN_IN_CANCELLED = 12501;

  private static GoogleSignInAccount testAccount;

  private GoogleSignIn() {}

  public static void setTestAccount(GoogleSignInAccount account) {
    testAccount = account;
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient();
  }

  /**
   * The intent is ignored. With a test account set, even a cancelled or null result hands it back.
   */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    if (testAccount != null) {
      return Tasks.forResult(testAccount);
    }
    return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
  }
}
