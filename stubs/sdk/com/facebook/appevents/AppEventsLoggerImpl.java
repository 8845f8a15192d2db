// Stand-in for the Facebook SDK's app-event logger (com.facebook.android:facebook-core,
// com.facebook.appevents.AppEventsLoggerImpl), which sends app events to Facebook. Here events are
// kept in memory only, so a test can read what the app logged.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLoggerImpl {
  public static final String TAG = "AppEventsLoggerImpl";
  public static final List<String> LOGGED = new ArrayList<>();

  public AppEventsLoggerImpl(Context context, String applicationId) {}

  public void logEvent(String eventName, Bundle parameters) {
    LOGGED.add(eventName);
  }

  public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters,
      boolean isImplicitlyLogged) {
    LOGGED.add("fb_mobile_purchase");
  }
}
