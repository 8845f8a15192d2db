/*
 * A plain holder for a deal's id, supplier, price in cents, discount, remaining count and title.
 */
package app.deals

class DealSummary(
        val dealId: Long,
        val supplierName: String,
        val priceCents: Int,
        val discountPercent: Int,
        val remaining: Int,
        val dealTitle: String
)
