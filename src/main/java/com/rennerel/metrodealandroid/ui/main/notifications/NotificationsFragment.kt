/*
 * Shows the notifications list screen. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated sets up a section-wrapped adapter and the back button, then
 * collects the view model's state for as long as the view exists. Each emitted result becomes a
 * NotificationsUiState and goes to renderState, which pushes the list into the inner adapter.
 * Every resume also sends screen analytics and resets the stored unread count.
 */
package com.rennerel.metrodealandroid.ui.main.notifications

import app.analytics.AnalyticsLogger
import app.analytics.ItemListType
import app.analytics.ViewedEvent
import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennerel.metrodealandroid.R
import app.location.SharedConfig
import com.rennerel.metrodealandroid.databinding.FragmentNotificationsBinding
import kotlinx.coroutines.launch
import app.notification.NotificationAdapter
import notificationscreen.BaseNotificationsFragment
import notificationscreen.NotificationsUiState
import app.ui.section.SectionAdapter

class NotificationsFragment : BaseNotificationsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that order.
     */
    private var binding: FragmentNotificationsBinding? = null
    private val viewModel by viewModels<NotificationsViewModel>()
    private lateinit var notificationsAdapter: SectionAdapter<NotificationAdapter>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.screen_name_notifications)
        AnalyticsLogger.logScreenView(screenName, NotificationsFragment::class.java.simpleName)
        EventTracker.trackScreenView(requireContext(), screenName)
        AnalyticsLogger.logViewedEvent(ViewedEvent.VIEWED_NOTIFICATIONS)
        AnalyticsLogger.logViewItemList(ItemListType.NOTIFICATIONS, null, "notifications")
        EventTracker.trackProductListViewed(requireContext(),"notifications",ItemListType.NOTIFICATIONS.listId(null))
        // The notifications are seen now, so the unread counter starts over
        val pref = SharedConfig.session.prefs
        // This runs on every resume, so coming back to this screen from another one also zeroes
        // the count; apply writes asynchronously.
        pref.edit().putInt("NEW_NOTIFICATIONS_NUMBER", 0).apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())
        notificationsAdapter = SectionAdapter(NotificationAdapter(), layoutManager = layoutManager)
        notificationsAdapter.innerAdapter.onItemClickListener = { }

        with(binding!!.recyclerView) {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = notificationsAdapter
        }
        binding!!.barLayout.backImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { result ->
                renderState(NotificationsUiState(result.data))
            }
        }
    }

    private fun renderState(state: NotificationsUiState) {
        val notifications = state.notifications
        // Null data, as in the view model's initial Loading(null), leaves the current list
        // unchanged instead of clearing it.
        if (notifications != null) {
            notificationsAdapter.innerAdapter.updateItems(notifications)
        }
    }
}
