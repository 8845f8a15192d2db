package app.types

/** Payment types as the backend lists them (1 card, 2 bank, 5 cash, 7 DragonPay, 17 gift card ...). */
object PaymentType {
    /** The payment screens show an option under the same number the backend gives it. */
    fun toViewType(type: Int): Int = type
}
