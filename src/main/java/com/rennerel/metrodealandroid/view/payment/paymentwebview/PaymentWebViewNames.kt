package com.rennerel.metrodealandroid.view.payment.paymentwebview

import android.os.Bundle
import android.widget.ImageView
import app.binding.BackBarBinding
import com.google.firebase.analytics.FirebaseAnalytics

/** The screen logs its view with the parameters first. */
fun FirebaseAnalytics.logEvent(params: Bundle, name: String) = logEvent(name, params)

/** The toolbar's back icon. */
val BackBarBinding.backImage: ImageView get() = imgBack
