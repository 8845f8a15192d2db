// Stand-in for the Facebook SDK's automatic purchase logging switch
// (com.facebook.android:facebook-core, com.facebook.appevents.internal.AutomaticAnalyticsLogger):
// the SDK never logs purchases on its own here.
package com.facebook.appevents.internal;

public final class AutomaticAnalyticsLogger {
  private AutomaticAnalyticsLogger() {}

  public static boolean isImplicitPurchaseLoggingEnabled() {
    return false;
  }
}
