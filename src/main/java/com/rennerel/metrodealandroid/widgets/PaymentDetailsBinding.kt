package com.rennerel.metrodealandroid.widgets

import android.view.View
import app.binding.PaymentDetailsViews
import app.binding.SimplePaymentDetailsViews

/**
 * The views of a DropDownPaymentDetailsLayout, from its full layout (header) or its simple one
 * (binding); the views only the full layout has are null for the simple one.
 */
class PaymentDetailsBinding(header: PaymentDetailsViews? = null, binding: SimplePaymentDetailsViews? = null) {
    val rootLayout: View = header?.root ?: binding!!.root
    val header = header?.headerLayout ?: binding?.headerLayout
    val headerLayout = this.header
    val titleView = header?.titleView ?: binding?.titleView
    val imgIcon = header?.imgIcon ?: binding?.imgIcon
    val selectorIcon = header?.selectorIcon ?: binding?.selectorIcon
    val cardIconView = header?.cardIconView
    val jcbIconView = header?.jcbIconView
    val disclaimerButton = header?.disclaimerButton
    val editCardButton = header?.editCardButton
    val creditCardDetails = header?.creditCardDetails
    val cardNumberText = header?.cardNumberText
    val bankNameText = header?.bankNameText
    val expiryText = header?.expiryText
    val cvvText = header?.cvvText
    val cardNumberInput = header?.cardNumberInput
    val bankNameInput = header?.bankNameInput
    val expMonthInput = header?.expMonthInput
    val expYearInput = header?.expYearInput
    val cvvInput = header?.cvvInput
    val cardNumberEdit = header?.cardNumberEdit
    val bankNameEdit = header?.bankNameEdit
    val monthEdit = header?.monthEdit
    val yearEdit = header?.yearEdit
    val cvvEdit = header?.cvvEdit
    val dragonPayProcessors = header?.dragonPayProcessors
    val bankNameDropdown = header?.bankNameDropdown
}
