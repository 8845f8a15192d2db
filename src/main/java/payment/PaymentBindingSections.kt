package payment

import app.binding.PaymentBinding

// Names the payment click handlers use for activity_payment's views.

// Address choice: the saved (current) address or a new one.
internal val PaymentBinding.newAddressForm get() = editAnotherAddressLayout
internal val PaymentBinding.savedAddressList get() = currentAddressLayout
internal val PaymentBinding.savedAddressRadio get() = useCurrentAddressImage
internal val PaymentBinding.newAddressRadio get() = useAnotherAddressImage

// Service-mode sections and their selectors.
internal val PaymentBinding.deliverySection get() = normalDeliveryDetailsLayout
/**
 * The LALAMOVE section is deliveryAddressLayout; ordinary delivery is normalDeliveryDetailsLayout.
 */
internal val PaymentBinding.lalamoveSection get() = deliveryAddressLayout
internal val PaymentBinding.takeoutSection get() = takeOutDetailsLayout
internal val PaymentBinding.dineInSection get() = dineInDetailsLayout
internal val PaymentBinding.dineInRadio get() = selectDineImage
internal val PaymentBinding.deliveryRadio get() = selectDeliveryImage
internal val PaymentBinding.takeoutRadio get() = selectTakeOutImage
internal val PaymentBinding.lalamoveRadio get() = selectLalamoveImage

// Voucher and credits: the input side shows the apply button, the applied side the remove button
// (as PaymentActivity.showProcessingState does).
internal val PaymentBinding.voucherInput get() = codeInput
/**
 * Despite the "Layout" names, these four point at the buttons themselves.
 */
internal val PaymentBinding.voucherInputLayout get() = applyCodeButton
internal val PaymentBinding.voucherAppliedLayout get() = removeCodeButton
internal val PaymentBinding.creditsInputLayout get() = applyCreditsButton
internal val PaymentBinding.creditsAppliedLayout get() = removeCreditsButton
