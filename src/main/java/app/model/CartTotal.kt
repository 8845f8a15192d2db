/*
 * Groups a cart's total and savings with a nullable delivery fee and deduction amount.
 */
package app.model

data class CartTotal(
    val total: Int,
    val savings: Int,
    val deliveryFee: Int?,
    val deductionAmt: Int?
)
