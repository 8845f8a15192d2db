// Stand-in for the Facebook SDK's GraphRequest (com.facebook.android:facebook-core): the /me request
// answers at once with the account a test set on com.facebook.login.LoginManager, or with an error.
package com.facebook;

import android.os.Bundle;
import com.facebook.login.LoginManager;
import org.json.JSONObject;

public class GraphRequest {

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject obj, GraphResponse response);
  }

  private final GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private GraphRequest(GraphJSONObjectCallback callback) {
    this.callback = callback;
  }

  public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
    return new GraphRequest(callback);
  }

  public Bundle getParameters() { return parameters; }

  public void setParameters(Bundle parameters) { this.parameters = parameters; }

  /**
   * This answers on the calling thread before returning, with parameters ignored. The real request
   * calls back later.
   */
  public void executeAsync() {
    JSONObject me = LoginManager.getTestAccount();
    if (me != null) {
      callback.onCompleted(me, new GraphResponse(null));
    } else {
      callback.onCompleted(null,
          new GraphResponse(new FacebookRequestError(new FacebookException("No Facebook account"))));
    }
  }
}
