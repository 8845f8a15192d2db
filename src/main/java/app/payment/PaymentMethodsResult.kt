package app.payment

import app.model.Bank
import app.model.Installment
import app.model.PaymentProcessor

/**
 * The DragonPay options as DragonPayProcessorsCoroutine loads them: processors, banks and
 * installments (the gift payment reads them as processors, types and methods).
 */
typealias PaymentMethodsResult = Triple<List<PaymentProcessor>, List<Bank>, List<Installment>>
