package com.rennerel.metrodealandroid.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivityNewMainBinding
import com.rennerel.metrodealandroid.ui.main.notifications.NotificationsFragment
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsFragment

/**
 * Hosts the screens that open on their own from elsewhere: notifications, saved payments and the
 * search suggestions (the default, also when a QUERY extra comes from a deep link).
 */
class NewMainActivity : BaseActivity() {

    enum class Destination {
        SEARCH_SUGGESTIONS,
        NOTIFICATIONS,
        SAVED_PAYMENTS
    }

    companion object {
        const val EXTRA_DESTINATION = "DESTINATION"

        /** Opens the host at destination. */
        fun start(context: Context, destination: Destination) {
            context.startActivity(Intent(context, NewMainActivity::class.java).apply {
                // The destination travels as its enum name and is matched back by name when the
                // activity starts.
                putExtra(EXTRA_DESTINATION, destination.name)
            })
        }
    }

    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding: ActivityNewMainBinding

    /** The screen this host was opened at; the search suggestions when the extra names none. */
    val destination: Destination
        get() = intent.getStringExtra(EXTRA_DESTINATION)
            ?.let { name -> Destination.values().firstOrNull { it.name == name } }
            ?: Destination.SEARCH_SUGGESTIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a re-creation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            // An extra that is missing or names no Destination opens the search suggestions.
            val destination = intent.getStringExtra(EXTRA_DESTINATION)
                ?.let { name -> Destination.values().firstOrNull { it.name == name } }
                ?: Destination.SEARCH_SUGGESTIONS
            val fragment: Fragment = when (destination) {
                Destination.NOTIFICATIONS -> NotificationsFragment()
                Destination.SAVED_PAYMENTS -> SavedPaymentsFragment()
                Destination.SEARCH_SUGGESTIONS -> SearchSuggestionsFragment().apply {
                    // QUERY is passed on even when absent. The fragment only fills the search box
                    // when the value is non-null.
                    arguments = Bundle().apply { putString("QUERY", intent.getStringExtra("QUERY")) }
                }
            }
            // replace, not add, so the container never holds more than one screen.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
