/*
 * Shows the server's notifications and reloads them on pull-down. onCreate builds the presenter,
 * attaches the adapter and calls loadNotifications. The presenter then calls hideEmpty as loading
 * starts, showNotifications with the result, and showContent or showError at the end.
 * showNotifications reads the list directly from NotificationsPresenterImpl, so it relies on the
 * presenter being that class.
 */
package com.rennerel.metrodealandroid.view.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.listeners.ViewClickListener
import app.myvouchers.ScreenListener
import app.notification.NotificationAdapter
import app.model.Notification as NotificationItem
import app.notifications.NotificationsPresenter
import app.notifications.NotificationsPresenterImpl
import app.notifications.NotificationsView
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.databinding.ActivityNotificationsBinding

/**
 * The server's notifications (GetNotifications); pull to reload.
 */
class NotificationsActivity : BaseActivity(), NotificationsView {

    lateinit var binding: ActivityNotificationsBinding
    @set:JvmName("assignPresenter")
    lateinit var presenter: NotificationsPresenter
    /**
     * Created with the activity, so it exists before onCreate attaches it to the list.
     */
    val adapter = NotificationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NotificationsPresenterImpl(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(ScreenListener(2, this))
        binding.backButton.setOnClickListener(ViewClickListener(18, this))
        presenter.loadNotifications()
    }

    override fun showNotifications() {
        // The cast succeeds only for NotificationsPresenterImpl. filterIsInstance keeps only
        // NotificationItem entries, so a list of two items and one null shows two rows.
        val items = (presenter as NotificationsPresenterImpl).notifications.filterIsInstance<NotificationItem>()
        adapter.submitList(items)
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun hideEmpty() {
        // Despite the name, this starts the refresh spinner; showContent stops it.
        binding.swipeRefresh.isRefreshing = true
    }

    override fun showContent() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun getContext(): Context = this
    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: NotificationsPresenter) {
        this.presenter = presenter
    }

    override fun showError(error: BaseException) {
        // Only the message is shown; the refresh spinner is left as it is.
        showErrorSnackbar(error.getDisplayMessage(this))
    }
}
