/*
 * Shows one deal's locations in a list and offers to call the chosen branch. It reads the deal id
 * and name from its arguments in onCreate and inflates the binding in onCreateView. In
 * onActivityCreated it builds the presenter, which registers itself through setPresenter, then the
 * adapter, and then starts loading. The presenter calls back into notifyDataChanged, showError and
 * showCallOptions, and showCallOptions either dials a single number directly or opens a chooser
 * sheet.
 */
package app.location2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.base.BaseFragment
import app.binding.SimpleListBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import app.bottomsheet.PhoneChooserDialog
import util.AnalyticsParams
import app.analytics.AnalyticsProvider

class LocationListFragment : BaseFragment(), LocationView {

    private var binding: SimpleListBinding? = null
    private lateinit var presenter: LocationPresenter
    private lateinit var adapter: LocationAdapter
    /**
     * Stays -1 when there are no arguments; with arguments but no DEAL_ID key, getLong gives 0.
     */
    private var dealId = -1L
    private var dealName = ""

    override fun setPresenter(presenter: LocationPresenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean {
        return isFragmentAlive(this)
    }

    override fun getViewContext(): Context {
        return mActivity
    }

    override fun notifyDataChanged() {
        this.adapter.notifyDataSetChanged()
    }

    override fun showTitle(name: String) {
        // The deal name goes into the emptyText view, which works only between onCreateView and
        // onDestroyView because the binding is null outside that span.
        binding!!.emptyText.text = name
    }

    override fun showError(e: BaseException) {
        showErrorSnackbar(e.getDisplayMessage(getViewContext()))
    }

    override fun showCallOptions(branchName: String, list: List<String>) {
        // An empty list matches neither branch, so nothing happens.
        when {
            list.size == 1 -> {
                val phoneNumber = list.first()
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                startActivity(callIntent)
            }
            list.size > 1 -> {
                val fm = childFragmentManager
                val phoneDialog = PhoneChooserDialog()
                // The chooser reads the numbers under ITEMS and the branch name under TITLE.
                val bundle = Bundle().apply {
                    putStringArray("ITEMS", list.toTypedArray())
                    putString("TITLE", branchName)
                }
                phoneDialog.arguments = bundle
                phoneDialog.show(fm, "BottomSheetCallDialog")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dealId = this.dealId
        // The presenter registers itself with this view through setPresenter
        LocationListPresenter(dealId, this)
        // The adapter needs the presenter, so it must be built after LocationListPresenter has
        // called setPresenter, or the lateinit access throws.
        this.adapter = LocationAdapter(presenter)
        binding!!.list.layoutManager = LinearLayoutManager(getViewContext())
        binding!!.list.setHasFixedSize(true)
        binding!!.list.adapter = adapter
        // The title is set and loading is started only after the adapter is attached, so
        // notifyDataChanged has an adapter to refresh.
        presenter.setName(dealName)
        presenter.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dealId = it.getLong("DEAL_ID")
            dealName = it.getString("NAME", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_location_list, container, false)
        this.binding = SimpleListBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept, and any later binding!! access would throw.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.screen_name_deal_locations)
        val screenClassName = LocationListFragment::class.java.simpleName
        // Each resume records a screen view in two analytics services under the same screen name.
        AnalyticsProvider.get().logEvent(AnalyticsParams.build("screen_name", "key", screenName, "value", FirebaseAnalytics.Param.SCREEN_NAME, screenName, "screen_class", "key", screenClassName, "value", FirebaseAnalytics.Param.SCREEN_CLASS, screenClassName), FirebaseAnalytics.Event.SCREEN_VIEW)
        EventTracker.trackScreenView(requireContext(), getString(R.string.screen_name_deal_locations))
    }

    override fun hideEmpty() {
    }

    override fun showContent() {
    }
}
