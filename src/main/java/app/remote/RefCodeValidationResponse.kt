/*
 * Holds a code-validation result: validity, totals, coupon and delivery details, and a message. It
 * has value equality over all eleven fields, and equals and hashCode use the same fields, so equal
 * objects hash equally.
 */
package app.remote

/**
 * This is a plain class, not a data class, so equality comes only from the hand-written overrides
 * below, and the constructor does no checks.
 */
class RefCodeValidationResponse(
    val isValidCode: Boolean,
    val finalTotal:Long,
    val couponId: Long?,
    val deductionAmount: String?,
    val message: String,
    val deliveryFee: Int?,
    val deliveryProvider: String?,
    val subTotal: Int?,
    val deliveryCurrency: String?,
    val firstDelOrder: Boolean,
    val firstOrderTotal : Long?
){
    override fun hashCode(): Int {
        // Booleans map to 1 or 0, and each null field maps to 0. Each step multiplies by 31 before
        // adding; for example, isValidCode true and finalTotal 5 give 31*1+5=36 after two steps.
        var result = if (isValidCode) 1 else 0
        result = 31 * result + finalTotal.hashCode()
        result = 31 * result + (couponId?.hashCode() ?: 0)
        result = 31 * result + (deductionAmount?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (deliveryProvider?.hashCode() ?: 0)
        result = 31 * result + (subTotal?.hashCode() ?: 0)
        result = 31 * result + (deliveryCurrency?.hashCode() ?: 0)
        result = 31 * result + (if (firstDelOrder) 1 else 0)
        result = 31 * result + (firstOrderTotal?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is labelled ValidateRefCodeResponse rather than this class's name, so logs show
        // that label.
        return "ValidateRefCodeResponse(isValidCode=$isValidCode, finalTotal=$finalTotal, couponId=$couponId, deductionAmount=$deductionAmount, message=$message, deliveryFee=$deliveryFee, deliveryProvider=$deliveryProvider, subTotal=$subTotal, deliveryCurrency=$deliveryCurrency, firstDelOrder=$firstDelOrder, firstOrderTotal=$firstOrderTotal)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclass instances pass this check. The boxed Long and Int fields below compare by
        // value, not by identity.
        if (other !is RefCodeValidationResponse) return false

        if (isValidCode != other.isValidCode) return false
        if (finalTotal != other.finalTotal) return false
        if (couponId != other.couponId) return false
        if (deductionAmount != other.deductionAmount) return false
        if (message != other.message) return false
        if (deliveryFee != other.deliveryFee) return false
        if (deliveryProvider != other.deliveryProvider) return false
        if (subTotal != other.subTotal) return false
        if (deliveryCurrency != other.deliveryCurrency) return false
        if (firstDelOrder != other.firstDelOrder) return false
        if (firstOrderTotal != other.firstOrderTotal) return false

        return true
    }


}
