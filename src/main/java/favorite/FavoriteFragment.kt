/*
 * Shows the signed-in user's favorite deals in a swipe-to-refresh list with a deals/merchants tab
 * header, acting as the view side of a presenter pair. onActivityCreated builds
 * FavoritePresenterImpl with the user id, then wires the refresh gesture and adapter to the
 * presenter, selects the deals tab and starts a load. The view binding exists only between
 * onCreateView and onDestroyView, and every method touching it assumes it is non-null. Removing a
 * favorite goes through a confirmation sheet whose listener calls back into the presenter.
 */
package favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.analytics.AnalyticsLogger as FirebaseAnalyticsKt
import app.analytics.ViewedEvent
import app.base.BaseFragment
import app.binding.FragmentFavoriteBinding
import app.bottomsheet.ClearedOosCartSheet
import app.bottomsheet.ChoiceBottomSheet
import app.model.Favorite as Deal
import app.thankyou.AppSession
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions

class FavoriteFragment: BaseFragment(), FavoriteView {

    //members
    private var host2: Host? = null
    /**
     * The property's default JVM setter name would clash with the setPresenter override, so the
     * setter is renamed.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: FavoritePresenter
    private lateinit var adapter: FavoriteAdapter
    /**
     * Null outside the view's lifetime; the binding!! calls throw if used then.
     */
    private var binding: FragmentFavoriteBinding? = null
    // 1 = deals tab, 2 = merchants tab
    var selectedTab = 1

    //methods
    override fun setPresenter(presenter: FavoritePresenter) {
        this.presenter = presenter
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    override fun showError(error: BaseException) {
        showErrorSnackbar(error.getDisplayMessage(getViewContext()))
    }

    /**
     * Only stops the refresh spinner; the empty image is handled by updateEmptyState.
     */
    override fun showContent() {
        binding!!.swipeRefresh.isRefreshing = false
    }

    override fun hideEmpty() {
        binding!!.swipeRefresh.isRefreshing = true
    }

    override fun isActive(): Boolean {
        return isFragmentAlive(this)
    }

    /**
     * Runs at setup and when the deals label is clicked. selectedTab must be 1 before
     * updateEmptyState so the favorites list is checked.
     */
    fun resetTabs() {
        selectedTab = 1
        binding!!.tvMerchants.setTextColor(ContextCompat.getColor(getViewContext(), R.color.subcopyGray))
        binding!!.tvDeals.setTextColor(ContextCompat.getColor(getViewContext(), R.color.orange))
        binding!!.recyclerView.visibility = View.VISIBLE
        binding!!.rvMerchants.visibility = View.GONE

        updateEmptyState()
        adapter.notifyDataSetChanged()
    }

    /**
     * On tab 1 the image shows only when getFavorites() is empty. On tab 2 it is made visible when
     * getState() is empty. Any other tab value leaves it unchanged.
     */
    private fun updateEmptyState() {
        when (selectedTab) {
            1 -> {
                if (presenter.getFavorites().isEmpty()) binding!!.imgEmpty.visibility = View.VISIBLE
                else binding!!.imgEmpty.visibility = View.GONE
            }
            2 -> {
                if (presenter.getState().isEmpty()) binding!!.imgEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Redraws first, then recomputes the empty image from the presenter's current lists.
     */
    override fun refreshList() {
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun loadAvatar(url: String) {
        // Glide.with(this) ties the request to this fragment's lifecycle; the placeholder shows
        // until the circle-cropped image loads.
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_avatar_placeholder).circleCrop())
            .into(binding!!.imgAvatar)
    }

    override fun openDealDetail(id: Long) {
        DealDetailActivity.Launcher.launch(getViewContext(), id)
    }

    override fun setName(name: String) {
        binding!!.tvFullName.text = name
    }

    override fun showClearedCartDialog() {
        val dialog = ClearedOosCartSheet()
        // The child fragment manager scopes the sheet to this fragment.
        val mgr = childFragmentManager
        val tag = "BottomSheetClearedOOSCart"
        dialog.show(mgr, tag)
    }

    override fun confirmRemoveFavorite(deal: Deal) {
        val format = getString(R.string.remove_favorite_message)
        val tag = arrayOf(deal.supplierName)
        // The single supplierName is spread into whatever placeholder the remove_favorite_message
        // template holds.
        val format1 = String.format(format, *tag)
        val message = format1

        val title = getString(R.string.remove_to_favorites)
        val factory = ChoiceBottomSheet.ChoiceOptions(title, message)
        factory.positiveText = getString(R.string.remove)
        factory.positiveColor = R.color.red
        factory.negativeColor = R.color.textColorDark

        val dialog = ChoiceBottomSheet()
        dialog.listener = RemoveConfirmListener(deal, this)
        val bundle = Bundle()
        // The sheet reads its options from this bundle under the "FACTORY" key, so ChoiceOptions
        // must be Parcelable.
        bundle.putParcelable("FACTORY", factory)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "BottomSheetChoiceDialog")
    }

    //callbacks
    private class RemoveConfirmListener(
        private val d: Deal,
        private val f: FavoriteFragment
    ) : ChoiceBottomSheet.ChoiceListener {
        /**
         * which == 1 is treated as confirm. A deal whose dealId is -1 is ignored, and any other
         * choice does nothing.
         */
        override fun onChoiceSelected(dialog: ChoiceBottomSheet, which: Int) {
            when (which) {
                1 -> {
                    if (d.dealId != -1L) {
                        f.presenter.removeFavorite(d)
                    }
                }
                else -> {}
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host2 stays null when the attaching context does not implement Host.
        if (context is Host) host2 =
            context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding1 = FragmentFavoriteBinding.inflate(inflater, container, false)
            .apply { root.setOnApplyWindowInsetsListener { view, insets ->
                val nav = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.statusBars())
                // The offset view takes the status bar height, e.g. top inset 63 gives 63. If the
                // inset is 0, it takes the root's paddingTop, e.g. 24.
                vStatusBarOffset.updateLayoutParams {
                    height =
                        if (nav.top > 0) nav.top else view.paddingTop
                }

                // Insets are returned unconsumed.
                insets
            } }
        binding = binding1
        return binding1.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLightStatusBar(true)

        // With no signed-in user, -1 is passed as the id.
        val id = AppSession.currentUser?.id?.toLong() ?: -1
        // The instance is not kept here. presenter is only set through setPresenter, so this
        // constructor must call it, or the next line throws on the lateinit property.
        FavoritePresenterImpl(this, id)

        binding!!.swipeRefresh.setOnRefreshListener { presenter.load() }

        adapter = FavoriteAdapter(presenter)
        // When the adapter asks for more, this stops the presenter's refreshing state.
        adapter.onLoadMore = StopRefreshAction(this)
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false)
        // Item changes do not resize the list, so RecyclerView skips relayout for them.
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = adapter

        binding!!.tvDeals.setOnClickListener {
            resetTabs()
        }


        // resetTabs calls adapter.notifyDataSetChanged, so it must come after the adapter is
        // assigned.
        resetTabs()
        presenter.load()

        // no signed-in user: send to login and close this task
        if (AppSession.currentUser?.id == null) {
            mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
            mActivity.finishAffinity()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not held after the view is destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The presenter call and the three analytics logs run on every resume, not only the first.
        presenter.onScreenViewed()
        FirebaseAnalyticsKt.logScreenView(getString(R.string.screen_name_favorites), FavoriteFragment::class.java.simpleName)
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_favorites))
        FirebaseAnalyticsKt.logViewedEvent(ViewedEvent.VIEWED_FAVORITES)
    }

    /**
     * These give the presenter this fragment as both lifecycle owner and Fragment.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this
    override fun getFragment(): Fragment = this

    // implemented by the hosting activity
    interface Host
}
