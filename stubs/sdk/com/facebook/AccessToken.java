// Stand-in for the Facebook SDK's access token (com.facebook.android:facebook-core); see
// com.facebook.login.LoginManager.
package com.facebook;

public class AccessToken {
  private static AccessToken current;
  private final String userId;

  public AccessToken(String userId) {
    this.userId = userId;
  }

  public String getUserId() { return userId; }

  public static AccessToken getCurrentAccessToken() { return current; }

  /**
   * The token is kept in memory only. The real SDK also stores the current token across launches.
   */
  public static void setCurrentAccessToken(AccessToken token) { current = token; }
}
