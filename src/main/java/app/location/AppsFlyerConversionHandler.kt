/*
 * Receives AppsFlyer attribution callbacks for the App: conversion data is forwarded to Segment
 * analytics as one tracked event, and failures are only logged under the AppsFlyerConversion tag.
 */
package app.location

import android.util.Log
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.appsflyer.AppsFlyerConversionListener
import com.rennerel.metrodealandroid.App

class AppsFlyerConversionHandler(private val app: App) : AppsFlyerConversionListener {

    // Gets deep link data when the app is opened via a deep link
    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {

    }

    override fun onAttributionFailure(err: String?) {
        Log.e("AppsFlyerConversion", "error onAttributionFailure :  $err")
    }

    override fun onConversionDataFail(err: String?) {
        Log.e("AppsFlyerConversion", "error onAttributionFailure :  $err")
    }

    /**
     * A null map tracks nothing; otherwise the whole map is sent as the single property of the
     * event.
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.let {
            Analytics.getInstance(app).track(
                "AppsFlyer Conversion",
                Properties().set(
                    hashMapOf(
                        "AppsFlyer Conversion" to conversionData
                    )
                )

            )
        }
    }
}
