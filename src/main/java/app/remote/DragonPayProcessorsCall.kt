package app.remote

import app.payment.PaymentMethodsResult

/**
 * The DragonPay processors as the payment screens await them: downloads and stores them and
 * returns the online, bank (Atm) and payment-centre lists, the order getAllDragonPayProcessorsByType
 * reads them back in.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun DragonPayProcessorsCoroutine(): PaymentMethodsResult = downloadDragonPayProcessors() as PaymentMethodsResult
