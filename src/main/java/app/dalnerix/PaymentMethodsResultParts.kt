/*
 * Reads a payment methods result's first, second and third parts as its processors, types and
 * methods.
 */
package app.dalnerix

import app.payment.PaymentMethodsResult

val PaymentMethodsResult.processors get() = first
val PaymentMethodsResult.types get() = second
val PaymentMethodsResult.methods get() = third
