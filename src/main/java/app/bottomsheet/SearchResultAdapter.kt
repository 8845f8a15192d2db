/*
 * Shows a bottom sheet fragment that lists countries for an account and reports the one tapped.
 * show passes the email and current country in arguments and the callback in a field.
 * onActivityCreated builds the list adapter over the sheet's own countries list. For a non-empty
 * email it then loads countries through CountryRepo and fills the list on the main thread.
 * Choosing a row forwards the country to the callback and dismisses the sheet.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.BasketClickListener
import app.binding.ProgressListBinding
import app.binding.SplitPanelBinding
import app.countries.CountryRepo
import app.model.Countries
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R
import app.location.SharedConfig
import app.base.BaseViewHolder

class SearchResultAdapter : BottomSheetDialogFragment() {

    companion object {
        const val REQUEST_CODE = 1002

        /** Opens the sheet for the account's email, marking the country shown now. */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, email: String, country: String, callback: (Countries) -> Unit) {
            SearchResultAdapter().apply {
                arguments = Bundle().apply {
                    putString("EMAIL", email)
                    putString("COUNTRY", country)
                }
                onCountriesSelected = callback
            }.show(fragmentManager, "CountryPicker")
        }
    }

    var onCountriesSelected: ((Countries) -> Unit)? = null

    lateinit var email: String
    lateinit var selectedCountry: String

    /**
     * Reads SharedConfig.session when the sheet is constructed and discards the value.
     */
    init {
        SharedConfig.session
    }

    /**
     * The same list object is handed to the adapter, so appending to it and notifying is enough to
     * show loaded rows.
     */
    private val countries: ArrayList<Countries> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return ProgressListBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing keys become empty strings; without arguments both fields stay unassigned and the
        // adapter setup below throws.
        arguments?.apply {
            email = getString("EMAIL") ?: ""
            selectedCountry = getString("COUNTRY") ?: ""
        }

        binding.let { views ->
            views.recyclerView.layoutManager = LinearLayoutManager(activity)

            activity?.apply {
                views.recyclerView.adapter =
                    SearchResultList(countries, selectedCountry, applicationContext).apply {
                        // Forwards the pick to the sheet's callback, then closes the sheet.
                        onCountrySelected = { country ->
                            onCountriesSelected?.invoke(country)
                            dismiss()
                        }
                    }
            }
        }

        // An empty email skips loading, so the list stays empty.
        if (email.isNotEmpty()) {
            binding.progressBar.visibility = View.VISIBLE

            CountryRepo(email).apply {
                // runOnUiThread moves the view updates to the main thread whichever thread the
                // callback arrives on; if the activity is gone, nothing runs and the spinner stays
                // visible.
                loadCountries { items ->
                    activity?.runOnUiThread {
                        // An empty result adds no rows but still hides the spinner.
                        if (items.isNotEmpty()) {
                            countries.addAll(items)
                            binding.recyclerView.adapter?.notifyDataSetChanged()
                        }

                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    private lateinit var binding: ProgressListBinding

    class SearchResultList(
        val items: List<Countries>,
        private val selectedCountry: String,
        private val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var onCountrySelected: ((Countries) -> Unit)? = null

        override fun getItemCount(): Int = items.size


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SearchResultViewHolder).run {
                bind(items[adapterPosition])
                // A new listener is set on every bind, replacing the one left from the holder's
                // previous row.
                binding.root.setOnClickListener(BasketClickListener(12, this@SearchResultList, this))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return SearchResultViewHolder(
                SplitPanelBinding.inflate(LayoutInflater.from(parent.context)),
                selectedCountry,
                context
            )
        }
    }


    class SearchResultViewHolder(
        val binding: SplitPanelBinding,
        private val selectedCountry: String,
        private val context: Context
    ) : BaseViewHolder(binding.root) {

        /**
         * Resets spacers, text and color first so a recycled row that showed the selected country
         * does not keep its marking; an item that is not a Countries stays blank and grey.
         */
        override fun bind(item: Any) {
            binding.topSpacer.visibility = View.GONE
            binding.bottomSpacer.visibility = View.GONE
            binding.label.text = ""
            binding.label.setTextColor(ContextCompat.getColor(context, R.color.subcopyGray))

            (item as? Countries ?: return).let { country ->
                if (selectedCountry.equals(country.countryName, true)) {
                    binding.topSpacer.visibility = View.VISIBLE
                    binding.bottomSpacer.visibility = View.VISIBLE
                    binding.label.setTextColor(ContextCompat.getColor(context,R.color.colorAccent))
                }

                binding.label.text = country.countryName
            }
        }
    }
}
