package app.model

/** The DragonPay processors (banks, payment centres, online) are the app's payment processors. */
typealias PaymentProcessor = DragonPayProcessor
