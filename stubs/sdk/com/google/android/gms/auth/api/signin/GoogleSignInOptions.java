// Stand-in for Google Sign-In's options (com.google.android.gms:play-services-auth); the stand-in
// keeps nothing of them. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {

  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

  public static final class Builder {
    public Builder(GoogleSignInOptions options) {}

    public Builder requestEmail() { return this; }

    public Builder requestProfile() { return this; }

    public Builder requestScopes(Scope scope, Scope... scopes) { return this; }

    public Builder requestIdToken(String serverClientId) { return this; }

    public Builder requestServerAuthCode(String serverClientId) { return this; }

    /**
     * Drops every request above, while the real builder keeps them in the options it builds.
     */
    public GoogleSignInOptions build() { return new GoogleSignInOptions(); }
  }
}
