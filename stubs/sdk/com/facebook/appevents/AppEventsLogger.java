// Stand-in for the Facebook SDK's app-events logger (com.facebook.android:facebook-core's
// AppEventsLogger), which needs a Facebook app id and the network: it logs nothing. Only the
// members the app calls, in the argument order the app calls them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static final String TAG = "AppEventsLogger";

    public AppEventsLogger(Context context, String applicationId) {
    }

    public void logEvent(Bundle parameters, String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
    }
}
