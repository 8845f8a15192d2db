/*
 * Callable that takes a deal id and opens that deal's detail screen from the map fragment's
 * context.
 */
package dealmap2

import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity

class DealDetailLauncher(
        private val map: NearByDealMapFragment
) : Function1<Long, Unit> {

    override fun invoke(dealId: Long) {
        DealDetailActivity.Launcher.launch(map.requireContext(), dealId)
    }

}
