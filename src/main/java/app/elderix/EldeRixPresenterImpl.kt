/*
 * Drives the menu selection screen. It loads the menu through a repository built from the
 * constructor values, keeps a deal count, and checks the view's chosen quantities against count
 * times the summary's numberOfChoices before passing a checkout flow to the view. Construction
 * passes the presenter to view.showData at once. setCheckoutFlow has to run before
 * confirmSelection, or an eligible confirmation ends at showNoSelection.
 */
package app.elderix

import app.deal.ui.DealParcel
import app.model.DealMenu
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class EldeRixPresenterImpl(
    id: Long,
    externalId: Long,
    mode: Long,
    private val view: EldeRixView
) : EldeRixPresenter {

    private val repo = EldeRixRepo(id, externalId, mode)

    private var checkoutFlow: DealParcel? = null
    override fun reload() {
        view.hideEmpty()
        GlobalScope.async { repo.load() }.launchWithUiCallback(ExceptionCallbackWrapper {
            view.run {
                // A result that arrives after the view is no longer active is dropped.
                if (!isActive()) return@run
                showContent()
                if (it == null) {
                    showLoading4()
                    showItemCount(repo.count)
                    // Example: a count of 2 with 3 choices shows a total of 6, and without a
                    // summary the total is 0.
                    val itemCount = repo.count * (repo.getSummary()?.numberOfChoices ?: 0)
                    showTotal(itemCount)
                } else {
                    it.printStackTrace()
                    showError(it.toBaseException())
                }
            }
        })
    }

    override fun setCheckoutFlow(checkoutFlow: DealParcel) {
        this.checkoutFlow = checkoutFlow
    }

    override fun confirmSelection() {
        val checkoutFlow = this.checkoutFlow
        val selectedItems = view.menuItems.map { it.quantity }.sum()

        // The match has to be exact: a count of 2 with 3 choices needs exactly 6 units picked
        // across all menu items, and fewer or more shows the quantity error.
        val eligibleItems = selectedItems == repo.count * (repo.getSummary()?.numberOfChoices ?: 0)
        if (eligibleItems) {
            when (checkoutFlow != null) {
                true -> {
                    checkoutFlow.quantity = repo.count
                    checkoutFlow.options = view.menuItems
                    checkoutFlow.badgeText = view.checkoutNote
                }
                else -> {}
            }

            // This also stops at showNoSelection when the flow exists but its fulfillment is null,
            // after its fields have already been filled in.
            checkoutFlow?.fulfillment ?: run {
                view.showNoSelection()
                return
            }
            view.openCheckout(checkoutFlow!!)
        } else {
            view.showQuantityError()
        }
    }

    override fun getSummary(): DealMenu? {
        return repo.getSummary()
    }

    override fun adjustQuantity(adjustType: AdjustType) {
        repo.count = when (adjustType) {
            AdjustType.INCREMENT -> ++repo.count
            AdjustType.DECREMENT -> {
                // The count has a floor of 1: a decrement from 1 or lower leaves it at 1.
                if (repo.count >= 2) --repo.count else 1
            }
        }
        view.showItemCount(repo.count)
        view.showTotal(repo.count * (repo.getSummary()?.numberOfChoices ?: 0))
    }

    init {
        view.showData(this)
    }
}
