package com.rennerel.metrodealandroid.view.payment

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.BackBarBinding
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout

// Names PaymentActivity uses for members that stand elsewhere under other names.

/** A payment row's label is its title. */
internal fun DropDownPaymentDetailsLayout.setLabel(label: String) { binding.titleView?.text = label }

/** The toolbar's back button. */
internal val BackBarBinding.btnBack get() = imgBack

/** Payment processors fill the row's dropdown. */
internal fun DropDownPaymentDetailsLayout.setItems(items: List<app.model.PaymentProcessor>) = populateProcessors(items)

/** The menu screen hands back item names; the presenter keeps them as menu items. */
@JvmName("setMenuNames")
internal fun payment.CheckoutContract.setMenu(names: ArrayList<String>) = setMenu(ArrayList(names.map { app.model.MenuItem2(name = it) }))

/**
 * Not cached: getFormattedDate runs on every read.
 */
internal val app.model.AvailableTime.formattedDate: String get() = getFormattedDate()

/**
 * The checkout state's dealOptionId under the name PaymentActivity reads. The parameter-first
 * logEvent resolves to the extension only because its parameter order differs from the member's.
 */
internal val payment.CheckoutState.optionId: Long get() = dealOptionId

/** One-click delivery is the LALAMOVE-fulfilled delivery. */
internal val payment.CheckoutState.isOneClickDelivery: Boolean get() = isLalamove

/**
 * Reads the parcel's available flag as is.
 */
internal val app.deal.ui.DealParcel.isAvailable: Boolean get() = available

/** Screen-view events: the parameters come first here. */
internal fun FirebaseAnalytics.logEvent(params: Bundle, name: String) = logEvent(name, params)
