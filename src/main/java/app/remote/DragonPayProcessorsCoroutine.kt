package app.remote

import app.thankyou.DatabaseManager

/**
 * Reads the locally stored DragonPay processors of the types Online, Atm and PaymentCenter,
 * one query after another, and returns the three lists as a [Triple] in that order.
 */
suspend fun getAllDragonPayProcessorsByType() = Triple(
    DatabaseManager.getDatabase().paymentMethodDao().getByType("Online"),
    DatabaseManager.getDatabase().paymentMethodDao().getByType("Atm"),
    DatabaseManager.getDatabase().paymentMethodDao().getByType("PaymentCenter")
)
