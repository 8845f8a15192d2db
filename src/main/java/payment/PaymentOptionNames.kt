package payment

import app.binding.PaymentBinding

// The payment click handlers name activity_payment's ten payment rows in three ways; each name
// forwards to the row it acts on (the DragonPay online, payment-centre, ATM and GrabPay rows are
// the fifth to eighth, as PaymentHeaderLambdas pairs them; the credit-card row is the one whose
// details are folded away when another row is chosen).

// SelectFifth/Sixth/Seventh/EighthPaymentAction: the rows in screen order.
internal val PaymentBinding.firstPaymentOption get() = dragonPayDetails
internal val PaymentBinding.secondPaymentOption get() = paypalDetails
internal val PaymentBinding.thirdPaymentOption get() = creditCardDetails
internal val PaymentBinding.fourthPaymentOption get() = gcashDetails
/**
 * The fifth to eighth rows are the four DragonPay sub-rows; their order must follow
 * PaymentHeaderLambdas' pairing, or a handler acts on the wrong row.
 */
internal val PaymentBinding.fifthPaymentOption get() = dragonPayOnlineDetails
internal val PaymentBinding.sixthPaymentOption get() = dragonPayPaymentCenterDetails
internal val PaymentBinding.seventhPaymentOption get() = dragonPayAtmDetails
internal val PaymentBinding.eighthPaymentOption get() = dragonPayGrabPayDetails
internal val PaymentBinding.ninthPaymentOption get() = savedCcDetails
internal val PaymentBinding.tenthPaymentOption get() = billEaseDetails

// PaymentOptionsResetter (the PayPal row's header tap: its "GrabPay" is the row it selects).
internal val PaymentBinding.creditCardOption get() = creditCardDetails
internal val PaymentBinding.debitCardOption get() = savedCcDetails
internal val PaymentBinding.dragonPayOption get() = dragonPayDetails
internal val PaymentBinding.grabPayOption get() = paypalDetails
internal val PaymentBinding.gCashOption get() = gcashDetails
/**
 * maya, boost, shopeePay, cash and cod name the DragonPay online, payment-centre, ATM, GrabPay and
 * BillEase rows, not those services.
 */
internal val PaymentBinding.mayaOption get() = dragonPayOnlineDetails
internal val PaymentBinding.boostOption get() = dragonPayPaymentCenterDetails
internal val PaymentBinding.shopeePayOption get() = dragonPayAtmDetails
internal val PaymentBinding.cashOption get() = dragonPayGrabPayDetails
internal val PaymentBinding.codOption get() = billEaseDetails

// SelectCardPaymentAction (the BillEase row) and SelectOtherPaymentAction (the DragonPay row).
internal val PaymentBinding.cardPaymentLayout get() = billEaseDetails
/**
 * dragonPayDetails is also firstPaymentOption and dragonPayOption, so a change to that row reaches
 * all three handlers.
 */
internal val PaymentBinding.otherPaymentLayout get() = dragonPayDetails
/**
 * savedCardPaymentLayout is the hand-typed card row; the saved-card row, savedCcDetails, is
 * giftCardPaymentLayout.
 */
internal val PaymentBinding.savedCardPaymentLayout get() = creditCardDetails
internal val PaymentBinding.walletPaymentLayout get() = paypalDetails
internal val PaymentBinding.bankPaymentLayout get() = gcashDetails
internal val PaymentBinding.transferPaymentLayout get() = dragonPayOnlineDetails
internal val PaymentBinding.voucherPaymentLayout get() = dragonPayPaymentCenterDetails
internal val PaymentBinding.mobilePaymentLayout get() = dragonPayAtmDetails
internal val PaymentBinding.creditsPaymentLayout get() = dragonPayGrabPayDetails
internal val PaymentBinding.giftCardPaymentLayout get() = savedCcDetails

// What the presenter does when a row is chosen.
/** A DragonPay online, payment-centre or ATM row: DragonPay, its processor picked from the row's list. */
internal fun CheckoutContract.onDropDownPaymentSelected() = selectDragonPay()
/** The DragonPay GrabPay row: DragonPay with the GrabPay processor. */
internal fun CheckoutContract.onPaymentOptionSelected() = selectDragonPayDefault()
/** The BillEase row (payment type 17). */
internal fun CheckoutContract.onCardPaymentSelected() = selectPaymentType17()
/** The DragonPay row. */
internal fun CheckoutContract.onOtherPaymentSelected() = selectDragonPay()
