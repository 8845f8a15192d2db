/*
 * Shows the saved payment card screen. After the binding is created, onViewCreated sets up the
 * back and header clicks and collects the view model's uiState into renderState for the view's
 * lifetime. Each resume logs the screen view and asks the view model to fetch card info again, so
 * the state flow can emit a fresh card. renderState switches between the saved-card row and the
 * no-card message.
 */
package com.rennerel.metrodealandroid.ui.main.savedpayments

import app.analytics.AnalyticsLogger
import app.analytics.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.FragmentSavedPaymentsBinding
import kotlinx.coroutines.launch
import savedpaymentsscreen.BaseSavedPaymentsFragment
import app.format.SavedPaymentsUiState
import app.format.card
import app.format.fetchCardInfo
import app.format.id
import app.format.number
import app.format.uiState
import app.listeners.ViewClickListener

class SavedPaymentsFragment : BaseSavedPaymentsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in renderState assume it runs
     * only while the view exists, which the view-scoped collection in onViewCreated provides.
     */
    var binding: FragmentSavedPaymentsBinding? = null
    val viewModel by viewModels<SavedPaymentsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSavedPaymentsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            barLayout.backImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            llHeader.setOnClickListener(ViewClickListener(3, this@SavedPaymentsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { renderState(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.screen_name_saved_payments)
        AnalyticsLogger.logScreenView(screenName, SavedPaymentsFragment::class.java.simpleName)
        EventTracker.trackScreenView(requireContext(),screenName)
        viewModel.fetchCardInfo()
    }

    fun renderState(state: SavedPaymentsUiState) {
        val card = state.card
        // A card counts as saved only when its id is present
        if (card != null && card.id.isNotEmpty()) {
            binding!!.llSavedCC.visibility = View.VISIBLE
            binding!!.tvNoSaved.visibility = View.GONE
            // takeLast returns the whole number if it has fewer than four characters, so "12"
            // gives "12".
            val cardDigits = card.number.takeLast(4)
            binding!!.tvTitle.text = String.format(getString(R.string.saved_credit_card), cardDigits)
        } else {
            // Reached for a missing card or an empty id, hiding the card row and showing the
            // no-card text.
            binding!!.llSavedCC.visibility = View.GONE
            binding!!.tvNoSaved.visibility = View.VISIBLE
        }
    }

}
