/*
 * Shows deal search results for a query passed in the launching intent, and lets the user re-sort
 * them by popularity, price or nearest location and open a filter panel. onCreate connects the
 * toolbar, list, sort buttons and search box to small listener and observer objects, which call
 * back into the public methods here. It also observes the view model's sort, state, search term
 * and loading values. A non-blank query from the intent starts a search at once. Location sort
 * first checks permission with request code 223. It then connects a LocationApiManager, whose
 * callbacks put the coordinates into the search criteria and switch the sort.
 */
package com.rennerel.metrodealandroid.view.search.result

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.LocationApiManagerException
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivitySearchResultBinding

import app.location.LocationApiManager
import app.base.BaseActivity
import app.search.SortOption as SortType
import search3.SearchFilterFragment
import search3.DealsAdapter as SearchResultAdapter
import search3.SearchViewModel as SearchResultViewModel
import search3.DealClickAction
import search3.LoadingResetAction
import search3.ResultsObserveAction
import search3.SearchQueryAction
import search3.SearchResultActionListener
import search3.SearchResultControlListener
import search3.SearchResultObserver
import search3.SearchResultObserver2
import app.bottomsheet.SearchBoxView
import app.util.PermissionUtils as PermissionHelper

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job

class SearchResultActivity : BaseActivity() ,LocationApiManager.LocationListener ,LocationApiManager.ErrorListener {


    companion object {

        /**
         * Started for a result, so the caller can learn through onDealClicked that the user opened
         * a deal.
         */
        fun start(activity: Activity, query:String, requestCode: Int) {
            val intent =
                    Intent(activity, SearchResultActivity::class.java).apply {
                        putExtra("QUERY",query)
                    }

            activity.startActivityForResult(intent, requestCode)

        }

        /**
         * The results screen for query; a merchant id (from a merchant suggestion) narrows the
         * results to that supplier.
         */
        fun newIntent(context: Context, query: String, merchantId: Long?): Intent =
                Intent(context, SearchResultActivity::class.java).apply {
                    putExtra("QUERY", query)
                    // The extra is only written for a non-null id, so onCreate can use hasExtra to
                    // tell "no merchant" apart from an id.
                    if (merchantId != null) putExtra("MERCHANT_ID", merchantId)
                }



    }


    var searchJob: Job? = null
    lateinit var adapter: SearchResultAdapter
    lateinit var binding: ActivitySearchResultBinding


    lateinit var searchBoxView: SearchBoxView
    /**
     * The view model is scoped to this activity, so the listener objects and the filter fragment
     * share the same criteria through searchViewModel/getSearchViewModel.
     */
    private val viewModel: SearchResultViewModel by viewModels()
    /**
     * Created lazily on the first permitted location request and reused after that. It holds the
     * activity only through a WeakReference.
     */
    private var locationHelper: LocationApiManager? = null
    private var sortLoaded: Boolean = false

    override fun onDestroy() {
        // Frees cached deal images and stops location updates, so the location callbacks no longer
        // arrive after the screen is gone.
        Glide.get(this).clearMemory()
        locationHelper?.stopUpdates()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {

        // Without permission it only asks for it. onRequestPermissionsResult then calls this
        // method again with the same code 223, and that second call reaches the connect branch.
        if (!PermissionHelper.hasLocationPermission(this)) {

            PermissionHelper.requestPermission(activity as AppCompatActivity, 223, Manifest.permission.ACCESS_FINE_LOCATION, true)
        } else {
            if (locationHelper == null) {
                locationHelper = LocationApiManager(WeakReference(this))
                locationHelper?.locationListener = this
                locationHelper?.errorListener = this
                locationHelper?.requesting = false
            }
            // connect runs on every tap, even when the helper already exists. Results come back
            // through onLocationChanged, onLocationUnavailable or onError.
            locationHelper?.connect()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    override fun onResume() {
        super.onResume()
        // Passing 0, 0 turns off the window transition animation each time the screen resumes.
        overridePendingTransition(0, 0)
        val screenName = getString(R.string.screen_name_search)
        val screenClass = SearchResultActivity::class.java.simpleName
        // Logs a "screen_view" event with the search screen's name and this class's simple name on
        // every resume, including a return from a deal.
        FirebaseAnalytics
                .getInstance(this)
                .logEvent(
                        "screen_view",
                        Bundle().apply {
                            putString("screen_name", screenName)
                            putString("screen_class", screenClass)
                        }
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any line below touches a view.
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val query = intent.getStringExtra("QUERY")
        if (intent.hasExtra("MERCHANT_ID")) {
            // The supplier filter is set before the first newSearch, so a search started from a
            // merchant suggestion is narrowed from its first request.
            viewModel.criteria.filters.supplierId = intent.getLongExtra("MERCHANT_ID", 0L)
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        // The same listener class serves the back navigation, price sort and filter buttons. The
        // index passed in selects which of them it handles.
        binding.toolbar.setNavigationOnClickListener(SearchResultControlListener(this, 0))

        adapter = SearchResultAdapter().apply {
            this.onDealClick = DealClickAction(this@SearchResultActivity)
        }

        binding.rvSearchResults.run {
            // With a null item animator, list updates apply without change animations.
            itemAnimator = null
            adapter = this@SearchResultActivity.adapter
            layoutManager = LinearLayoutManager(this@SearchResultActivity)
        }

        // Pull-to-refresh only stops the spinner (see SearchResultObserver.onRefresh).
        binding.refreshLayout.setOnRefreshListener(SearchResultObserver(this, 1))
        binding.btnSortPrice.setOnClickListener(SearchResultControlListener(this, 1))
        binding.btnSortPopular.setOnClickListener(SearchResultActionListener(this, 0))
        binding.btnSortLocation.setOnClickListener {
            requestLocation()
        }


        binding.btnFilter.setOnClickListener(SearchResultControlListener(this, 2))

        // These observers are registered before newSearch below, so the first results, sort and
        // loading values reach the screen.
        viewModel.sort.observe(this, SearchResultObserver2(this, 0))
        viewModel.state.observe(this, SearchResultObserver2(this, 1))
        viewModel.searchTerm.observe(this, SearchResultObserver(this, 2))
        // Comparing with true treats a null loading value as "not loading".
        viewModel.loading.observe(this, Observer { showLoading(it == true) })
        sortLoaded = false

        // Builds the search box wrapper only once per activity instance.
        if (!::searchBoxView.isInitialized) {
            val sv = binding.searchView
            searchBoxView = SearchBoxView(sv)
            searchBoxView.textChangedCallback = SearchQueryAction(this)
            searchBoxView.submitCallback = ResultsObserveAction(this)
            searchBoxView.clearCallback = LoadingResetAction(this)
        }

        // A null or blank query leaves the screen idle with an empty search box that has focus.
        if(query!=null && !query.isBlank()) {
            // setQuery with submit true hands the query to the SearchBoxView callbacks, which
            // observe the results and search after the delay; the search below runs at once.
            binding.searchView.setQuery(query, true)
            viewModel.criteria.query = query
            viewModel.newSearch()
        }

        binding.searchView.requestFocus()
    }

    /**
     * Both accessors return the same activity-scoped view model, so callers can use either.
     */
    fun searchViewModel(): SearchResultViewModel = viewModel

    fun getSearchViewModel(): SearchResultViewModel = viewModel

    /** The caller that started this screen for a result learns that a deal was opened. */
    fun onDealClicked() {
        setResult(Activity.RESULT_OK)
    }

    fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setResultsVisible(value: Boolean) {
        // Shows either the list or the "no results" text, never both at once.
        showResults(value)
    }

    fun applySort(sortType: SortType) {
        handleSortChange(sortType)
    }

    fun showFilters() {
        replaceFragment()
    }

    /** Closes the filter panel that showFilters added. */
    fun dismissFilterFrag() {
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * Exactly one sort button is highlighted at a time. Ascending and descending price both
     * highlight the price button; only its arrow icon differs. For example, DESCENDING_PRICE shows
     * down_arrow tinted colorPrimaryDark. Popularity and location put the price icon back to the
     * neutral up_down_arrow in dealSubTitle.
     */
    private fun handleSortChange(sortType: SortType)
    {
        when(sortType)
        {
            SortType.DEFAULT_POPULARITY ->
            {
                setSortIcon(R.drawable.up_down_arrow,R.color.dealSubTitle)
                styleSortButton(true, binding.btnSortPopular ,binding.vSortPopularIndicator)
                styleSortButton(false, binding.btnSortPrice ,binding.vSortPriceIndicator)
                styleSortButton(false, binding.btnSortLocation ,binding.vSortLocationIndicator)
            }
            SortType.ASCENDING_PRICE ->
            {
                setSortIcon(R.drawable.up_arrow,R.color.colorPrimaryDark)
                styleSortButton(false, binding.btnSortPopular ,binding.vSortPopularIndicator)
                styleSortButton(true, binding.btnSortPrice ,binding.vSortPriceIndicator)
                styleSortButton(false, binding.btnSortLocation ,binding.vSortLocationIndicator)
            }
            SortType.DESCENDING_PRICE ->
            {
                setSortIcon(R.drawable.down_arrow,R.color.colorPrimaryDark)
                styleSortButton(false, binding.btnSortPopular ,binding.vSortPopularIndicator)
                styleSortButton(true, binding.btnSortPrice ,binding.vSortPriceIndicator)
                styleSortButton(false, binding.btnSortLocation ,binding.vSortLocationIndicator)
            }
            SortType.LOCATION_NEAREST ->
            {
                setSortIcon(R.drawable.up_down_arrow,R.color.dealSubTitle)
                styleSortButton(false, binding.btnSortPopular ,binding.vSortPopularIndicator)
                styleSortButton(false, binding.btnSortPrice ,binding.vSortPriceIndicator)
                styleSortButton(true, binding.btnSortLocation ,binding.vSortLocationIndicator)
            }
        }

    }

    /**
     * An active button gets a colorPrimary indicator bar and colorPrimaryDark text. An inactive
     * one gets a transparent bar and dealSubTitle text.
     */
    private fun styleSortButton(enable:Boolean, button: MaterialButton,view:View) {

        when {
            enable -> {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                button.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            }
            !enable -> {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                button.setTextColor(ContextCompat.getColor(this, R.color.dealSubTitle))
            }
        }

    }

    /**
     * The icon always goes on the price button. The tint is only set from API 23 up, because
     * Context.getColorStateList(int) needs that level; below it only the drawable is swapped.
     */
    private fun setSortIcon(@DrawableRes icon: Int, @ColorRes color: Int) {
        if(Build.VERSION.SDK_INT>=23) {
            binding.btnSortPrice.setIconTint(getColorStateList(color))
        }
        binding.btnSortPrice.icon = ContextCompat.getDrawable(this, icon)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            223 -> {
                // Checks the permission again instead of reading grantResults. If it was granted,
                // requestLocation now goes on to connect.
                if(PermissionHelper.hasLocationPermission(this)) {
                    requestLocation()
                } else {
                    Toast.makeText(this, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onLocationUnavailable() {
        Toast.makeText(this, getString(R.string.ERROR_NO_LOCATION), Toast.LENGTH_LONG).show()
    }


    override fun onError(exception: LocationApiManagerException) {
        // Falls back to the generic no-location text when the exception has no message. resetSort
        // then leaves location sort, so the buttons do not stay on a sort that has no coordinates.
        showErrorSnackbar(exception.message ?: getString(R.string.ERROR_NO_LOCATION))
        viewModel.resetSort()
    }

    override fun onLocationChanged(location: Location) {
        // The coordinates are stored before setSort, so the nearest-location sort runs with this
        // fix. Assigning sort.value afterwards notifies the sort observer registered in onCreate,
        // which restyles the buttons.
        viewModel.criteria.geoPoint = LatLng(location.latitude, location.longitude)
        viewModel.setSort(SortType.LOCATION_NEAREST)
        viewModel.sort.value = SortType.LOCATION_NEAREST
    }

    private fun replaceFragment()
    {
        // Adds a new SearchFilterFragment on top of the container rather than replacing what is
        // there. dismissFilterFrag removes whichever fragment findFragmentById returns for that
        // container.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.container, SearchFilterFragment() , null)
            .commit()
    }


    private fun showResults(value:Boolean)
    {
        if(value) {
            binding.rvSearchResults.setVisibility(View.VISIBLE)
            binding.tvNoResultsFound.setVisibility(View.GONE)
        }else
        {
            binding.rvSearchResults.setVisibility(View.GONE)
            binding.tvNoResultsFound.setVisibility(View.VISIBLE)
        }
    }




}
