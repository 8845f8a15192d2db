/*
 * Gives PaymentBinding a second set of names as Kotlin extension properties, computed on each read
 * rather than stored. The forwarding ones return an existing PaymentBinding property, so the alias
 * and the property give the same view object and no search happens. The id-based ones call the
 * private view helper. It runs findViewById from rootView on every read and casts the result to
 * the property's declared type. Nothing here holds state, so each alias is only as current as the
 * binding it is read from.
 */
package app.binding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.rennerel.metrodealandroid.R

// PaymentActivity names the views of activity_payment by their layout ids; PaymentBinding holds
// them under longer names. These forward to its fields; the views it has no field for are looked
// up in the layout by id.

val PaymentBinding.ddCreditCard get() = creditCardDetails
/**
 * Each dd alias maps one-to-one onto a PaymentBinding property, so renaming one of those
 * properties means updating the right-hand side here.
 */
val PaymentBinding.ddDragonPay get() = dragonPayDetails
val PaymentBinding.ddDragonPayATM get() = dragonPayAtmDetails
val PaymentBinding.ddDragonPayGrabPay get() = dragonPayGrabPayDetails
val PaymentBinding.ddDragonPayOnline get() = dragonPayOnlineDetails
val PaymentBinding.ddDragonPayPaymentCenter get() = dragonPayPaymentCenterDetails
val PaymentBinding.ddSavedCreditCard get() = savedCcDetails
// show(): 5 GCash, 2 PayPal, 17 BillEase
val PaymentBinding.ddDefaultPayment get() = gcashDetails
/**
 * Like ddDefaultPayment above, these are named by rank rather than provider, so the provider shows
 * only on the right-hand side: secondary is paypalDetails and alternative is billEaseDetails.
 */
val PaymentBinding.ddSecondaryPayment get() = paypalDetails
val PaymentBinding.ddAlternativePayment get() = billEaseDetails

val PaymentBinding.btnApplyCode get() = applyCodeButton
val PaymentBinding.btnRemoveCode get() = removeCodeButton
// The credits' apply and remove buttons: PaymentActivity names them btnSubmit and btnAlternateSubmit.
val PaymentBinding.btnSubmit get() = applyCreditsButton
val PaymentBinding.btnAlternateSubmit get() = removeCreditsButton

val PaymentBinding.etCityMunicipality get() = cityMunicipalityInput
val PaymentBinding.etContactNumber get() = contactNumberInput
val PaymentBinding.etDeliveryAddress get() = deliveryAddressInput
val PaymentBinding.etDeliveryContact get() = deliveryContactNumberInput
val PaymentBinding.etDeliveryDate get() = deliveryDateInput
val PaymentBinding.etDeliveryName get() = deliveryNameInput
val PaymentBinding.etDeliveryRemarks get() = deliveryRemarksInput
val PaymentBinding.etDistrict get() = districtInput
val PaymentBinding.etEldeRix get() = eldeRixInput
val PaymentBinding.etPostalCode get() = postCodeInput
val PaymentBinding.etPromoCode get() = codeInput
val PaymentBinding.etUnitNoStreetAddress get() = unitNoStreetAddressInput

val PaymentBinding.ivAdd get() = incrementImage
val PaymentBinding.ivMinus get() = decrementImage
val PaymentBinding.ivDealThumbnail get() = imageView

val PaymentBinding.tvDeliveryProvider get() = deliveryProviderText
val PaymentBinding.tvDeliveryTime get() = deliveryTimeText
val PaymentBinding.tvOff get() = offText
val PaymentBinding.tvQuantity get() = quantityText
val PaymentBinding.tvServiceMode get() = serviceModeText
val PaymentBinding.tvTotalPrice get() = totalPriceText
val PaymentBinding.tvDeductionAmount get() = deductionAmountText
/**
 * These are three distinct original-price views: the main one, a bottom copy, and the one in the
 * subtotal breakdown. A fourth, tvOriginalPriceDelivery, has no PaymentBinding property and is
 * found by id further down.
 */
val PaymentBinding.tvOriginalPrice get() = prevPriceText
val PaymentBinding.tvOriginalPriceSecondary get() = prevPriceBottomText
val PaymentBinding.tvOriginalPriceBreakdown get() = subTotalPrevPriceText
val PaymentBinding.tvSubtotal get() = subTotalPriceText
val PaymentBinding.tvBillingName get() = fullNameText
val PaymentBinding.tvRecipient get() = deliveryNameText
val PaymentBinding.tvSelectedMenu get() = menuItemsText
val PaymentBinding.layoutDeduction get() = deductionAmountLayout
val PaymentBinding.layoutDeliveryFee get() = deliveryFeeLayout
val PaymentBinding.layoutDeliverySummary get() = deliverySummaryLayout
val PaymentBinding.layoutServiceMode get() = serviceModeSummaryLayout
val PaymentBinding.layoutSelectedMenu get() = menuItemsLayout
val PaymentBinding.layoutDeliveryDetails get() = normalDeliveryDetailsLayout
val PaymentBinding.layoutDeliveryEdit get() = editAnotherAddressLayout
val PaymentBinding.layoutPickupMode get() = selectTakeOutLayout
val PaymentBinding.layoutDeliveryMode get() = selectDeliveryLayout
val PaymentBinding.layoutContent get() = checkOutLayout
val PaymentBinding.layoutThLocaleNotice get() = thaiFieldsLayout
/**
 * Primary is the delivery selector and secondary the take-out one, matching layoutDeliveryMode and
 * layoutPickupMode above.
 */
val PaymentBinding.ivSelectorPrimary get() = selectDeliveryImage
val PaymentBinding.ivSelectorSecondary get() = selectTakeOutImage

/**
 * T is inferred from each property's declared type and is not checked by findViewById. The cast
 * therefore happens when the getter returns, and an id whose view has another class throws
 * ClassCastException there. Unlike ViewBindings.findChildViewById, this search can also match
 * rootView itself.
 */
private fun <T : View> PaymentBinding.view(id: Int): T = rootView.findViewById(id)

/**
 * Each read repeats the tree search, so reading one of these properties inside a loop searches
 * once per iteration.
 */
val PaymentBinding.btnConfirm: Button get() = view(R.id.btnConfirm)
val PaymentBinding.tvServiceFee: TextView get() = view(R.id.tvServiceFee)
val PaymentBinding.tvServiceAmount: TextView get() = view(R.id.tvServiceAmount)
val PaymentBinding.tvSubtotalBreakdown: TextView get() = view(R.id.tvSubtotalBreakdown)
val PaymentBinding.tvDiscount: TextView get() = view(R.id.tvDiscount)
val PaymentBinding.tvOriginalPriceDelivery: TextView get() = view(R.id.tvOriginalPriceDelivery)
val PaymentBinding.tvSummary: TextView get() = view(R.id.tvSummary)
val PaymentBinding.tvMenuDeliveryTime: TextView get() = view(R.id.tvMenuDeliveryTime)
val PaymentBinding.tvMenuDeliveryTimeLabel: TextView get() = view(R.id.tvMenuDeliveryTimeLabel)
val PaymentBinding.tvOneClickAddress: TextView get() = view(R.id.tvOneClickAddress)
val PaymentBinding.tvOneClickDate: TextView get() = view(R.id.tvOneClickDate)
val PaymentBinding.tvOneClickName: TextView get() = view(R.id.tvOneClickName)
val PaymentBinding.tvOneClickContact: TextView get() = view(R.id.tvOneClickContact)
val PaymentBinding.tvOneClickRemarks: TextView get() = view(R.id.tvOneClickRemarks)
val PaymentBinding.tvOneClickRemarksLabel: TextView get() = view(R.id.tvOneClickRemarksLabel)
val PaymentBinding.layoutOneClickDelivery: View get() = view(R.id.layoutOneClickDelivery)
val PaymentBinding.layoutDeliveryFeeBreakdown: View get() = view(R.id.layoutDeliveryFeeBreakdown)
val PaymentBinding.layoutLoading: View get() = view(R.id.layoutLoading)
val PaymentBinding.layoutSkeleton: View get() = view(R.id.layoutSkeleton)
val PaymentBinding.layoutPriceSummary: View get() = view(R.id.layoutPriceSummary)
val PaymentBinding.layoutTermsLink: View get() = view(R.id.layoutTermsLink)
val PaymentBinding.layoutPolicyLink: View get() = view(R.id.layoutPolicyLink)
