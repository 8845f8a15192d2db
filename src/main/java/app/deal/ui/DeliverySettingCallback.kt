/*
 * Stores the Boolean half of a result pair into the repo's deliveryEnabled.
 */
package app.deal.ui

class DeliverySettingCallback(private val repo: DealDetailRepo): (Pair<Boolean, *>) -> Unit {
    override fun invoke(p1: Pair<Boolean, *>) {
        repo.deliveryEnabled = p1.first
    }
}
