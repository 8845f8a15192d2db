/*
 * Presenter for the vouchers screen. It keeps a flat row list built from the ViewModel's vouchers:
 * one row per order, with that order's voucher rows placed right after it when the order is
 * selected. Toggling a selection rebuilds the rows and tells the view where rows appeared or
 * disappeared. Loads run in a coroutine whose callback hides loading, shows errors and warns when
 * more than one order has paymentStatus 1.
 */
package app.myvouchers

import androidx.lifecycle.ViewModelProvider
import app.config.TitleProvider
import app.thankyou.AppSession as Session
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.util.launchWithUiCallback
import app.util.toBaseException

class VouchersPresenterImpl(val view: MyVouchersView, memberAccountId: Long): MyVouchersPresenter {

    /**
     * An ID is added only after remove has failed to find it, so each ID appears at most once.
     */
    private val selectedOrderIds = ArrayList<String>()
    private val items = ArrayList<OrderListItem>()

    private val viewModel : MyVouchersViewModel

    init {
        view.setPresenter(this)
        viewModel = ViewModelProvider(view.getActivity(), MyVouchersViewModelFactory(memberAccountId)).get(MyVouchersViewModel::class.java)
        //Reactively load items from ViewModel.vouchers
        viewModel.vouchers.observe(view.getLifecycleOwner(), ScreenListener(1,this))
    }

    override fun isOrderSelected(orderId: String): Boolean{
        return selectedOrderIds.contains(orderId)
    }

    override fun openOrder(position: Int){
        val orderId = items[position].order?.orderDealId
        if (orderId != null) {
            view.openOrderDetails(orderId.toLong())
        }
    }

    /**
     * Example: clicking the order at position 2 with totalBought 3 and paymentStatus 1 calls
     * showItemSelected(3, 3); the next click calls showItemDeselected(3, 3). Position + 1 is where
     * rebuildItems places that order's first voucher row.
     */
    override fun onItemClick(position: Int) {
        val order = items[position].order ?: return
        val showVouchers = order.totalBought > 0 && order.paymentStatus == 1
        if (showVouchers) {
            val orderId = order.orderDealId.toString()
            val size = order.totalBought
            val hasAdded = !selectedOrderIds.remove(orderId) //remove() returns true if successfully removed
            if (hasAdded) {
                selectedOrderIds.add(orderId)
            }

            this.rebuildItems()
            if (hasAdded) {
                view.showItemSelected(position+1, size)
            } else {
                view.showItemDeselected(position+1, size)
            }
        }
        else if (order.paymentStatus == 2) {
            // Orders with paymentStatus 2 show their messageLink instead of expanding.
            view.showVoucherCode(order.messageLink)
        }
    }
    override fun loadOrders(refresh: Boolean) {
        if (refresh) {
            view.showLoading()
        }
        // Runs both when a load is skipped and after a download finishes, and does nothing once
        // the view is no longer active.
        val callback: (Exception?) -> Unit = {
            if (view.isActive()) {
                view.hideLoading()
                if (it != null) {
                    it.printStackTrace()
                    view.showError(it.toBaseException())

                }
                //Check if we need to show the "only one order warning"
                if ((viewModel.vouchers.value?.count {
                        it.order.paymentStatus == 1
                    } ?: 0) > 1) {
                    view.showOrderCountWarning()
                }
            }
        }
        // The download starts only if isRefreshing was false on entry and this is not a
        // non-refresh call with canLoadMore set; otherwise the callback runs at once.
        var doAfter = true
        val vm = viewModel
        if (vm.isRefreshing) {
            callback(null)
            doAfter = false
        }

        // A refresh restarts paging at page 1 and marks the ViewModel as refreshing before
        // deciding whether to download.
        if (refresh) {
            vm.isRefreshing = true
            vm.page = 1
            vm.canLoadMore = false
        }

        if (!refresh && vm.canLoadMore) {
            callback(null)
            doAfter = false
        }
        if (doAfter) {
            launchWithUiCallback(GlobalScope.async(block =
                    PerformDownloadCoroutine(vm, refresh)), DownloadResultCallback(vm, refresh, callback))
        }
    }
    override fun refresh() {
        val user = Session.user
        if (user != null) {
            view.showTitle(TitleProvider.getTitle())
            view.showMessage6(user.name)
        }
        // isReady chooses between a refresh that shows the loading indicator and a plain load.
        if (view.isReady()) {
            loadOrders(true)
        }
        else {
            loadOrders(false)
        }
    }

    override fun copyVoucherCode(index: Int) {
        val voucher = items[index].voucher
        if (voucher != null) {
            view.copyToClipboard(voucher.printPDFUrl)
        }
    }

    override fun getItems(): List<OrderListItem> = items

    /**
     * Called on every vouchers change through ScreenListener type 1, so items follow the current
     * LiveData value; a null value leaves the list empty.
     */
    fun rebuildItems() {
        items.clear()
        viewModel.vouchers.value?.forEachIndexed { _, data ->
            items.add(OrderListItem(order = data.order))
            if (this.isOrderSelected(data.order.orderDealId.toString())) {
                items.addAll(data.voucherList.map { OrderListItem(voucher = it) })
            }
        }
    }
}
