// Stand-in for Play services' Scope (com.google.android.gms:play-services-base), for the Google
// Sign-In stand-in (see com.google.android.gms.auth.api.signin.GoogleSignIn).
package com.google.android.gms.common.api;

public final class Scope {
  private final String scopeUri;

  public Scope(String scopeUri) {
    this.scopeUri = scopeUri;
  }

  public String getScopeUri() { return scopeUri; }
}
