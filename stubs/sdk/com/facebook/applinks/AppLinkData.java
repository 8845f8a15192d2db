// Stand-in for the Facebook SDK's deferred app links (com.facebook.android:facebook-applinks), which
// ask Facebook's servers for the link that brought the user to install the app. There is none unless
// a test or the run sets one with setDeferredAppLinkData; the handler is called at once.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {

  public interface CompletionHandler {
    void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
  }

  private static AppLinkData deferred;
  private final Uri targetUri;

  public AppLinkData(Uri targetUri) {
    this.targetUri = targetUri;
  }

  public Uri getTargetUri() { return targetUri; }

  public static void setDeferredAppLinkData(AppLinkData data) {
    deferred = data;
  }

  public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
    completionHandler.onDeferredAppLinkDataFetched(deferred);
  }
}
