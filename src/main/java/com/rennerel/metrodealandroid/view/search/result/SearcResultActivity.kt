package com.rennerel.metrodealandroid.view.search.result

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.metrodealandroid.App
import com.rennerel.metrodealandroid.LocationApiManagerException
import com.rennerel.metrodealandroid.R

import com.shop.app.LocationApiManager
import com.shop.app.base.BaseActivity
import com.shop.app.data.model.sort.SortType
import com.shop.app.view.search.result.SearchFilterFragment
import com.shop.app.view.search.result.SearchResultAdapter
import com.shop.app.view.search.result.SearchResultViewModel
import com.shop.app.widget.SearchBoxView
import com.tools.android.permission.PermissionHelper

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_search_algolia.*
import kotlinx.coroutines.Job

class SearcResultActivity : BaseActivity() ,LocationApiManager.LocationListener ,LocationApiManager.ErrorListener {


    companion object {

        fun start(activity: Activity, query:String, requestCode: Int) {
            val intent =
                    Intent(activity, SearcResultActivity::class.java).apply {
                        putExtra("QUERY",query)
                    }

            activity.startActivityForResult(intent, requestCode)

        }



    }


    private var job: Job? = null
    private lateinit var adapter: SearchResultAdapter


    private lateinit var searchBoxView: SearchBoxView
    private val viewModel: SearchResultViewModel by viewModels()
    private var locationHelper: LocationApiManager? = null
    private var sortLoaded: Boolean = false

    override fun onDestroy() {
        App.listener = null
        Glide.get(this).clearMemory()
        // Disconnect here so location callbacks stop before the activity is gone.
        locationHelper?.disconnect()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {

        if (!PermissionHelper.hasLocationPermission(this)) {

            // Request code 223 must match the branch in onRequestPermissionsResult, or a granted
            // permission never triggers the location request.
            PermissionHelper.requestPermission(activity as AppCompatActivity, 223, Manifest.permission.ACCESS_FINE_LOCATION, true)
        } else {
            // The manager is built once and reused, so repeated taps on the location sort button
            // reconnect the same instance instead of stacking listeners.
            if (locationHelper == null) {
                // Holds the activity through a WeakReference so the manager does not keep a
                // finished activity alive.
                locationHelper = LocationApiManager(WeakReference(this))
                locationHelper?.locationListener = this
                locationHelper?.errorListener = this
                // Only a single fix is wanted for sorting by distance, not a continuous stream.
                locationHelper?.keepUpdating = false
            }
            // connect must come before locationRequest; the request is issued on the connected
            // manager.
            locationHelper?.connect()
            locationHelper?.locationRequest()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    override fun onResume() {
        super.onResume()
        // Zero animations suppress the transition each time the screen returns to the foreground.
        overridePendingTransition(0, 0)
        val screenName = getString(R.string.screen_name_search)
        val screenClass = SearcResultActivity::class.java.simpleName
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
        setContentView(R.layout.activity_search_algolia)

        // May be null when started without start(); the blank check further down handles that.
        val query = intent.getStringExtra("QUERY")

        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { finish() }

        adapter = SearchResultAdapter().apply {
            this.onItemClick = {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        rvSearchResults.run {
            // No item animator, so re-sorting redraws rows instantly instead of animating moved
            // items.
            itemAnimator = null
            adapter = this@SearcResultActivity.adapter
            layoutManager = FlexboxLayoutManager(this@SearcResultActivity)
        }

        // Pull-to-refresh reruns the search with whatever text is currently in the search box.
        swipeRefresh.setOnRefreshListener { viewModel.search(searchView.query.toString()) }
        btnSortPrice.setOnClickListener {
            viewModel.sortByPrice()
        }
        btnSortPopular.setOnClickListener {
            viewModel.sortByPopularity()
        }
        // Location sort does not sort directly: it fetches a fix, and onLocationChanged hands it
        // to the view model.
        btnSortLocation.setOnClickListener {
            requestLocation()
        }


        btnFilter.setOnClickListener {
            replaceFragment()
        }

        viewModel.hasResults().observe(this, Observer { showResults(it) })
        viewModel.sortType().observe(this, Observer { handleSortChange(it) })
        // Reset on every creation, including after rotation.
        sortLoaded = false

        // Guards against wiring a second SearchBoxView and duplicate query listeners if this block
        // runs again on the same instance.
        if (!::searchBoxView.isInitialized) {
            val sv = findViewById<SearchView>(R.id.searchView)
            searchBoxView = SearchBoxView(sv)
            searchBoxView.onQueryTextChanged = { viewModel.search(it) }
            searchBoxView.onSubmitQuery = { viewModel.search(it) }
            searchBoxView.onQueryTextCleared = { viewModel.search("") }
        }

        // A null or whitespace-only query leaves the box empty and triggers no initial search.
        if(query!=null && !query.isBlank()) {
            // setQuery with submit true may fire onSubmitQuery as well, so the query can be
            // searched twice on open.
            searchBoxView.setQuery(query, true)
            viewModel.search(query)
        }

        findViewById<SearchView>(R.id.searchView).requestFocus()
    }

    private fun handleSortChange(sortType: SortType)
    {
        // Only the price button changes its icon: an up or down arrow with the dark tint for the
        // two price orders, the neutral double arrow otherwise.
        when(sortType)
        {
            SortType.DEFAULT_POPULARITY ->
            {
                setSortIcon(R.drawable.up_down_arrow,R.color.dealSubTitle)
                styleSortButton(true, btnSortPopular ,vSortPopularIndicator)
                styleSortButton(false, btnSortPrice ,vSortPriceIndicator)
                styleSortButton(false, btnSortLocation ,vSortLocationIndicator)
            }
            SortType.ASCENDING_PRICE ->
            {
                setSortIcon(R.drawable.up_arrow,R.color.colorPrimaryDark)
                styleSortButton(false, btnSortPopular ,vSortPopularIndicator)
                styleSortButton(true, btnSortPrice ,vSortPriceIndicator)
                styleSortButton(false, btnSortLocation ,vSortLocationIndicator)
            }
            SortType.DESCENDING_PRICE ->
            {
                setSortIcon(R.drawable.down_arrow,R.color.colorPrimaryDark)
                styleSortButton(false, btnSortPopular ,vSortPopularIndicator)
                styleSortButton(true, btnSortPrice ,vSortPriceIndicator)
                styleSortButton(false, btnSortLocation ,vSortLocationIndicator)
            }
            SortType.LOCATION_NEAREST ->
            {
                setSortIcon(R.drawable.up_down_arrow,R.color.dealSubTitle)
                styleSortButton(false, btnSortPopular ,vSortPopularIndicator)
                styleSortButton(false, btnSortPrice ,vSortPriceIndicator)
                styleSortButton(true, btnSortLocation ,vSortLocationIndicator)
            }
        }

    }

    /**
     * The underline view and the button text are styled together; exactly one button is marked
     * active per sort type.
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

    private fun setSortIcon(@DrawableRes icon: Int, @ColorRes color: Int) {
        // getColorStateList(Int) on Context exists only from API 23, so older devices keep the
        // default icon tint.
        if(Build.VERSION.SDK_INT>=23) {
            btnSortPrice.setIconTint(getColorStateList(color))
        }
        btnSortPrice.icon = ContextCompat.getDrawable(this, icon)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            223 -> {
                // Permission is rechecked instead of reading grantResults, which also covers an
                // empty result array from a cancelled dialog.
                if(PermissionHelper.hasLocationPermission(this)) {
                    requestLocation()
                } else {
                    Toast.makeText(context, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onLocationUnavailable() {
        Toast.makeText(this, getString(R.string.ERROR_NO_LOCATION), Toast.LENGTH_LONG).show()
    }


    /**
     * Tells the view model the fix failed so it can leave location sorting, besides showing the
     * message.
     */
    override fun onLocationError(exception: LocationApiManagerException) {
        showError(exception.message)
        viewModel.onLocationFailed()
    }

    override fun onLocationChanged(location: Location) {
        viewModel.setLocation(location)
    }

    private fun replaceFragment()
    {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.container, SearchFilterFragment() , null)
            .commit()
    }


    /**
     * true shows the list and hides the empty message; false does the reverse, so exactly one is
     * ever visible.
     */
    private fun showResults(value:Boolean)
    {
        if(value) {
            rvSearchResults.setVisibility(View.VISIBLE)
            tvNoResultsFound.setVisibility(View.GONE)
        }else
        {
            rvSearchResults.setVisibility(View.GONE)
            tvNoResultsFound.setVisibility(View.VISIBLE)
        }
    }




}
