/*
 * Keeps one deal's choices in a DealChoicesState and drives its view. loadChoices fetches the
 * choices off the UI thread and reports back through a UI callback. filterChoices narrows the
 * shown list by name. onChoiceClicked opens a deal, booking or reservation screen and logs the
 * pick. The view gets this presenter at construction, and choices always reads the state's
 * filtered list.
 */
package app.deal.choices

import app.base.isActive
import app.analytics.logSelectedOption
import app.deal.ui.DealParcel
import app.model.DealChoices
import app.location.DeliveryProvider as FulfillOption
import app.util.launchWithUiCallback
import app.util.toBaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DealChoicesPresenterImpl(dealId: Long, view: DealChoicesView) : DealChoicesPresenter {
    private val view: DealChoicesView
    private val state: DealChoicesState
    private var checkoutFlow: DealParcel? = null
    override var name: String = ""

    init {
        state = DealChoicesState(dealId)
        this.view = view
        view.showData(this)
    }

    override val choices: List<DealChoices> get() = state.filteredChoices

    override fun loadChoices() {
        view.hideEmpty()
        GlobalScope.async {
            loadDealChoices(state)
        }.launchWithUiCallback(ErrorCallbackForwarder { e ->
            if (view.isActive) {
                view.showContent()
                val action = if (e == null) {
                    view.onChoicesLoaded()
                } else {
                    e.printStackTrace()
                    view.showError(e.toBaseException())
                }

                action
            }
        })
    }

    override fun setCheckoutFlow(checkoutFlow: DealParcel) {
        this.checkoutFlow = checkoutFlow
    }

    override fun onChoiceClicked(position: Int) {
        val choice = state.filteredChoices.getOrNull(position)

        if (choice != null) {
            checkoutFlow?.expiryDate = choice.choiceId

            // With no checkout flow or no fulfillment set, the tap opens the chosen deal by id;
            // otherwise OnlineBooking goes to booking and any other option goes to reservation.
            if (checkoutFlow == null || checkoutFlow?.fulfillment == null) {
                view.navigateToDeal(choice.choiceId)
            } else {

                if (checkoutFlow!!.fulfillment== FulfillOption.OnlineBooking) {
                    view.navigateToBooking(checkoutFlow!!)
                } else {
                    view.navigateToReservation(checkoutFlow!!)
                }
            }
            // A missing dealId is logged as -1.
            logSelectedOption(
                dealId = choice.dealId ?: -1,
                choiceId = choice.choiceId,
                dealTitle = choice.dealTitle,
                locationName = name,
                choiceName = choice.name
            )
        }
    }

    override fun filterChoices(term: String) {
        // An empty term restores the full list; otherwise a name matches as a case-insensitive
        // substring, so "piz" matches "Pizza".
        val results = if (term.isEmpty()) {
            state.choices
        } else {

            state.choices.filter {
                it.name.contains(term, ignoreCase = true)
            }
        }
        state.filteredChoices = results
        view.onChoicesLoaded()
    }
}
