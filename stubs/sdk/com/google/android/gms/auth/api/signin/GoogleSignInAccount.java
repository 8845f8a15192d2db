// Stand-in for Google Sign-In's account (com.google.android.gms:play-services-auth): the fields the
// app reads. A test builds one and hands it to GoogleSignIn.setTestAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import androidx.annotation.Nullable;

public class GoogleSignInAccount {
  private final String id;
  private final String email;
  private final String givenName;
  private final String familyName;
  private final Uri photoUrl;

  public GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl) {
    this.id = id;
    this.email = email;
    this.givenName = givenName;
    this.familyName = familyName;
    this.photoUrl = photoUrl;
  }

  public String getId() { return id; }

  public String getEmail() { return email; }

  public String getGivenName() { return givenName; }

  public String getFamilyName() { return familyName; }

  /** Null for an account without a picture, as in the real SDK. */
  @Nullable
  public Uri getPhotoUrl() { return photoUrl; }
}
