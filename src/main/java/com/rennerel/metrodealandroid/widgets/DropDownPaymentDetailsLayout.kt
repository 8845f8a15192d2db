/*
 * A vertical LinearLayout that inflates one of two payment-details layouts, chosen by a styled
 * attribute, and reaches their views only through PaymentDetailsBinding, so the rest of the class
 * works the same for either. Attributes read in init set the title, icon, extra icons and whether
 * the processor list may ever appear. The selectedPayment setter redraws the selector icon, while
 * expand, collapse and toggle change visibility of the card details and processor list. A header
 * click runs onHeaderClick, then refreshes icon and list when shouldHeaderToggle returns true.
 */
package com.rennerel.metrodealandroid.widgets

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import app.thankyou.PaymentDetailsStyleable
import compat.ContextColors
import com.rennerel.metrodealandroid.R
import payment.ProcessorDropdownAdapter
import app.bottomsheet.FilterPredicate
import app.binding.PaymentDetailsViews
import app.binding.SimplePaymentDetailsViews
import app.model.PaymentProcessor

class DropDownPaymentDetailsLayout(context: Context, attrSet: AttributeSet) :
    LinearLayout(context, attrSet) {

    var title: SpannableString = SpannableString("")
        private set
    private var iconResId: Int? = null
    private var showDragonPaySection = false
    private var simpleLayout = false
    /**
     * Built in init. The selectedPayment setter and every view method read it, so none of them may
     * run before init has assigned it.
     */
    lateinit var binding: PaymentDetailsBinding
    private var showExtraIcons = false
    /**
     * Decides whether a header click refreshes the selector icon and processor list. The default
     * delegates to FilterPredicate.LAYOUT_FILTER and casts its result to Boolean.
     */
    var shouldHeaderToggle: ((view: DropDownPaymentDetailsLayout) -> Boolean)? =
        { FilterPredicate.LAYOUT_FILTER(it) as Boolean }
    var onHeaderClick: ((view: DropDownPaymentDetailsLayout) -> Unit)? = null
    /**
     * Gates both the active selector icon and the processor list: while false, the icon shows its
     * empty variant and the list stays hidden even when the section is selected.
     */
    var shouldShowDragonPayProcessor = true

    var selectedPayment:Boolean = false
        set(value)  {
            // The field is stored before updateSelectorIcon runs, so the icon reflects the new
            // value; deselecting also empties the dropdown text.
            field = value
            updateSelectorIcon()
            if (!selectedPayment) {
                binding.bankNameDropdown?.setText("", false)
            }
        }

    var dragonPayProcessors: List<PaymentProcessor>? = null
    var onDragonPayItemSelected: AdapterView.OnItemClickListener? = null

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, where 0 means no default style is looked
         * up.
         */
        const val defaultValue = 0
    }

    init {
        orientation = VERTICAL

        if (attrSet != null) {
            // The indices 0 to 4 read below are positions in PaymentDetailsStyleable.ATTRIBUTES,
            // so reordering that array changes which attribute feeds which field.
            val typedArray = context.obtainStyledAttributes(
                attrSet, PaymentDetailsStyleable.ATTRIBUTES, defaultValue, defaultValue
            )

            title = SpannableString(
                typedArray.getString(4).orEmpty()
            )
            showExtraIcons = typedArray.getBoolean(0, false)
            // getResourceId returns the -1 default when the attribute is absent, so iconResId
            // holds a number here rather than null.
            iconResId = typedArray.getResourceId(3, -1)
            showDragonPaySection = typedArray.getBoolean(
                1, false
            )
            simpleLayout = typedArray.getBoolean(2, false)

            // The TypedArray must not be read after recycle, so every attribute is read before
            // this.
            typedArray.recycle()
        }

        // simpleLayout must already come from the attributes at this point; the view is inflated
        // without a parent and attached by addView below.
        binding = if (simpleLayout) {
            PaymentDetailsBinding(
                binding = SimplePaymentDetailsViews.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_payment_details_simple, null, false)
                )
            )
        } else {
            PaymentDetailsBinding(
                header = PaymentDetailsViews.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_payment_details, null, false)
                )
            )
        }

        setBackgroundColor(ContextColors.getColor(context, R.color.white))
        addView(binding.rootLayout)

        // With no transformation method, the button shows its text as written.
        binding.editCardButton?.transformationMethod = null

        // onHeaderClick runs before the refresh, so a callback that changes selectedPayment is
        // shown at once, for example selected true gives the active icon.
        binding.headerLayout?.setOnClickListener {
            onHeaderClick?.invoke(this)
            if (shouldHeaderToggle!!(this)) {
                updateSelectorIcon()
                updateDragonPaySection()
            }
        }

        binding.titleView?.text = title

        iconResId?.let { resId ->
            // -1 means no icon was given in the attributes
            if (iconResId != -1) {
                binding.imgIcon?.setImageResource(resId)
            }
        }

        // These views are only ever made visible here; with the flag off they keep the visibility
        // set in the layout.
        if (showExtraIcons) {
            binding.cardIconView?.visibility = View.VISIBLE
            binding.jcbIconView?.visibility = View.VISIBLE
            binding.disclaimerButton?.visibility = View.VISIBLE
        }

        // selectedPayment is still false here, so the empty icon variant of the inflated layout is
        // shown.
        updateSelectorIcon()
        invalidate()
    }

    /**
     * Picks one of four drawables. For example, selected true, flag true and the full layout give
     * ic_selector_active; if either condition is false, the simple layout gets
     * ic_single_selection_empty.
     */
    fun updateSelectorIcon() {
        if (this.selectedPayment && shouldShowDragonPayProcessor) {
            if (!simpleLayout) {
                binding.selectorIcon?.setImageResource(R.drawable.ic_selector_active)
            } else {
                binding.selectorIcon?.setImageResource(R.drawable.ic_single_selection_selected)
            }
        } else {
            if (!simpleLayout) {
                binding.selectorIcon?.setImageResource(R.drawable.ic_selector_empty)
            } else {
                binding.selectorIcon?.setImageResource(R.drawable.ic_single_selection_empty)
            }
        }
    }

    fun hideCreditCardDetails() {
        binding.creditCardDetails?.visibility = View.GONE
    }

    fun hideDragonPayProcessors() {
        binding.dragonPayProcessors?.visibility = View.GONE
    }

    fun populateProcessors(processors: List<PaymentProcessor>) {
        dragonPayProcessors = processors
        // The list is stored even when empty, but the adapter and click listener are attached only
        // for a non-empty list. onDragonPayItemSelected is read now, so it must be set before this
        // call.
        if (processors.isNotEmpty()) {
            val adapter = ProcessorDropdownAdapter(context, processors)
            binding.bankNameDropdown?.setAdapter(adapter)
            binding.bankNameDropdown?.onItemClickListener = onDragonPayItemSelected
        }
    }

    fun updateDragonPaySection() {
        // Both must hold: with showDragonPaySection false from XML, the list stays hidden whatever
        // shouldShowDragonPayProcessor is.
        if (showDragonPaySection && shouldShowDragonPayProcessor) {
            binding.dragonPayProcessors?.visibility = View.VISIBLE
        } else {
            binding.dragonPayProcessors?.visibility = View.GONE
        }
        updateSelectorIcon()
        invalidate()
    }

    /**
     * When the view is absent, the safe call yields null and toString() returns the text "null".
     */
    fun getBankName(): String = binding.bankNameEdit?.text.toString()

    fun getCVV(): String = binding.cvvEdit?.text.toString()

    fun getCardNumber(): String = binding.cardNumberEdit?.text.toString()

    fun getMonth(): String = binding.monthEdit?.text.toString()

    fun getYear(): String = binding.yearEdit?.text.toString()

    fun setDisclaimerOnClickListener(listener: OnClickListener) {
        binding.disclaimerButton?.setOnClickListener(listener)
    }

    // Calls the screens make on a section; the @JvmName keeps them apart from the property setters.
    @JvmName("selectPayment")
    fun setSelectedPayment(selected: Boolean) { selectedPayment = selected }

    @JvmName("showDragonPayProcessor")
    fun setShouldShowDragonPayProcessor(show: Boolean) { shouldShowDragonPayProcessor = show }

    @JvmName("headerClick")
    fun setOnHeaderClick(listener: ((view: DropDownPaymentDetailsLayout) -> Unit)?) { onHeaderClick = listener }

    @JvmName("dragonPayItemSelected")
    fun setOnDragonPayItemSelected(listener: AdapterView.OnItemClickListener?) { onDragonPayItemSelected = listener }

    /** Shows the card details and, where this section has one, the DragonPay processor list. */
    fun expand() {
        // Card details are shown unconditionally, while the processor list still passes the gates
        // in updateDragonPaySection.
        binding.creditCardDetails?.visibility = View.VISIBLE
        updateDragonPaySection()
    }

    /**
     * Hides both regardless of the flags and leaves selectedPayment unchanged.
     */
    fun collapse() {
        hideCreditCardDetails()
        hideDragonPayProcessors()
    }

    fun showDetails() = expand()

    fun hideDetails() = collapse()

    fun collapseDetails() = collapse()

    fun toggle() {
        // The flip goes through the setter, so deselecting also clears the dropdown text before
        // the list and icon refresh.
        selectedPayment = !selectedPayment
        updateDragonPaySection()
    }

    fun clearSelectedItem() {
        binding.bankNameDropdown?.setText("", false)
    }

    fun clearInput() {
        // Clears the five edit fields, skipping any the inflated layout lacks; the dropdown text
        // is left as is.
        listOf(binding.cardNumberEdit, binding.monthEdit, binding.yearEdit, binding.cvvEdit, binding.bankNameEdit)
            .forEach { it?.setText("") }
    }

    fun reset() {
        // Deselects first, which clears the dropdown and shows the empty icon, then hides both
        // sections.
        selectedPayment = false
        collapse()
    }

    fun refresh() {
        // Reapplies icon and list state, for use after shouldShowDragonPayProcessor or
        // selectedPayment changes.
        updateSelectorIcon()
        updateDragonPaySection()
    }

    // Exposes the views of whichever layout variant was inflated
    inner class PaymentDetailsBinding(
        header: PaymentDetailsViews? = null,
        binding: SimplePaymentDetailsViews? = null
    ) {
        /**
         * init passes exactly one argument, so each view resolves to that layout's view, or null
         * if that layout has none.
         */
        val rootLayout = header?.root ?: binding?.root
        val editCardButton = header?.btnEditCreditCardInfo ?: binding?.btnEditCreditCardInfo
        val bankNameDropdown = header?.tilSpinnerDropdown ?: binding?.tilSpinnerDropdown
        val headerLayout = header?.llHeader ?: binding?.llHeader
        val titleView = header?.tvTitle ?: binding?.tvTitle
        val imgIcon = header?.imgIcon ?: binding?.imgIcon
        val cardIconView = header?.imgForCreditCardIcon ?: binding?.imgForCreditCardIcon
        val jcbIconView = header?.imgForCreditCardIconJcb ?: binding?.imgForCreditCardIconJcb
        val disclaimerButton = header?.btnDisclaimer ?: binding?.btnDisclaimer
        val selectorIcon = header?.imgSelector ?: binding?.imgSelector
        val creditCardDetails = header?.llCreditCardDetails ?: binding?.llCreditCardDetails
        val dragonPayProcessors = header?.llDragonPayProcessors ?: binding?.llDragonPayProcessors
        val cardNumberEdit = header?.etCardNumber ?: binding?.etCardNumber
        val monthEdit = header?.etMonth ?: binding?.etMonth
        val yearEdit = header?.etYear ?: binding?.etYear
        val cvvEdit = header?.etCVV ?: binding?.etCVV
        val bankNameEdit = header?.etBankName ?: binding?.etBankName
        val cardNumberLabel = header?.tvCardNumber ?: binding?.tvCardNumber
        val expiryLabel = header?.tvExp ?: binding?.tvExp
        val bankNameLabel = header?.tvBankName ?: binding?.tvBankName
        val cvvLabel = header?.tvCVV ?: binding?.tvCVV
        /**
         * Alias read-only getters that return the same views under other names.
         */
        val header get() = headerLayout
        val labelView get() = titleView
        // Names the payment screen uses for the same views
        val cardNumberText get() = cardNumberLabel
        val expiryText get() = expiryLabel
        val bankNameText get() = bankNameLabel
        val cvvText get() = cvvLabel
        val cardNumberInput get() = cardNumberEdit
        val expMonthInput get() = monthEdit
        val expYearInput get() = yearEdit
        val cvvInput get() = cvvEdit
        val bankNameInput get() = bankNameEdit
        val actionButton get() = editCardButton
    }


    /** The section's title, as the saved-card observer sets it. */
    var label: SpannableString
        get() = title
        set(value) { title = value }
}
