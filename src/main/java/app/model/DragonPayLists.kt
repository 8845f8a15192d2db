package app.model

// The DragonPay processor lists come as three lists of processors (online, payment centre, ATM),
// which some callers name banks and installments.
typealias Bank = DragonPayProcessor
/**
 * Bank, Installment and PaymentProcessor are all one type, so these lists mix freely.
 */
typealias Installment = DragonPayProcessor
