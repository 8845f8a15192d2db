// Stand-in for Facebook Login (com.facebook.android:facebook-login), which needs the Facebook app or
// a browser and a Facebook app id. Only the members the app calls exist. No account signs in unless
// a test or the run sets one with setTestAccount (the Graph API /me fields: id, first_name,
// last_name, email ...): logging in then succeeds at once and the /me request answers with it;
// otherwise the login reports a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import java.util.Collection;
import org.json.JSONObject;

public class LoginManager {

  private static final LoginManager INSTANCE = new LoginManager();
  private static JSONObject testAccount;

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public static void setTestAccount(JSONObject me) {
    testAccount = me;
  }

  public static JSONObject getTestAccount() {
    return testAccount;
  }

  /** The login's answer reaches the callback manager as the real SDK's activity result does. */
  public void logInWithReadPermissions(Activity activity, CallbackManager callbackManager,
      Collection<String> permissions) {
    // No activity starts and the permissions are ignored. The result reaches the callback manager
    // before this returns, with null data.
    callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
        testAccount != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
  }

  public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
    if (resultCode == Activity.RESULT_OK && testAccount != null) {
      AccessToken token = new AccessToken(testAccount.optString("id"));
      AccessToken.setCurrentAccessToken(token);
      callback.onSuccess(new LoginResult(token));
    } else {
      callback.onCancel();
    }
    return true;
  }

  /** Signs out: forgets the current access token, as the real SDK does. */
  public void logOut() {
    AccessToken.setCurrentAccessToken(null);
  }
}
