/*
 * Hosts a bottom-navigation shell that swaps five reused fragments in one container and steers the
 * in-app update flow. onCreate builds the fragment list and wires the navigation callbacks. Those
 * callbacks either intercept a position (sign-in popup, location sheet, another activity) or pass
 * it to selectTab, which maps it to a fragment through replaceFragment. onResume resumes an
 * in-progress update with request code 888. onActivityResult either saves a dismissed update or
 * registers an install listener, and onUpdateDownloaded offers the restart. Back presses outside
 * tabs 1 and 2 return to tab 1 instead of leaving.
 */
package com.rennerel.metrodealandroid.view.main

import app.account.AccountFragment
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.bottomsheet.LocationOffSheet
import app.bottomsheet.SignInPopup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ActivityMainBinding
import app.vouchers.VouchersFragment
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import app.data.AppPrefs
import app.location.SharedConfig
import dealmap.DealMapFragment
import favorite.FavoriteFragment
import app.foryou.ForYouFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.thankyou.AppSession
import app.main.InstallStateListener
import app.main.SearchPlaceholderSaver
import app.main.loadSearchPlaceholder
import app.main.saveDismissedUpdate

class MainActivity : BaseActivity(), LocationOffSheet.Host, FavoriteFragment.Host {

    private lateinit var binding: ActivityMainBinding

    /**
     * Each fragment is created once per onCreate and reused, so replaceFragment can compare
     * instances by identity.
     */
    private lateinit var fragments: ArrayList<Fragment>

    /**
     * True only after tabs 1 or 2 are selected; onBackPressed reads it to decide whether to leave
     * the activity.
     */
    private var isHomeTabShown: Boolean = false

    /**
     * Set in onResume before the update flow starts, so a cancelled flow can still be recorded in
     * onActivityResult.
     */
    var pendingUpdateInfo: AppUpdateInfo? = null

    /**
     * Lazy, so the update manager is created only on first use; mAppUpdateManager delegates to it.
     */
    val appUpdateManager: Lazy<AppUpdateManager> = lazy {
        AppUpdateManagerFactory.create(this@MainActivity)
    }

    private val mAppUpdateManager: AppUpdateManager by appUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor2(ContextCompat.getColor(this, R.color.transparent))
        enterImmersiveMode()
        fragments = arrayListOf(
            ForYouFragment(),
            VouchersFragment(),
            DealMapFragment(),
            FavoriteFragment(),
            AccountFragment()
        )
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returns true when the selection is handled elsewhere and the tab must not switch
        binding.bottomNavigation.onSelectedCallback = callback@{
            val position = it.toInt()
            var isRequiredLogin = false

            // Position 4 without a session shows the sign-in popup and returns true, so the tab
            // does not switch.
            if (position == 4 && AppSession.getAppSession() == null) {
                SignInPopup.show(supportFragmentManager)
                isRequiredLogin = true
                return@callback isRequiredLogin
            }

            // From API 28 the LocationManager flag is read directly. Older versions read
            // LOCATION_MODE, where 0 means off; a missing setting also defaults to 0 and counts as
            // off.
            if (position == 3 && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    !(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
                } else {
                    Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, 0) == 0
                })
            ) {
                LocationOffSheet.show(supportFragmentManager)
                isRequiredLogin = true
                return@callback isRequiredLogin
            }

            // Position 6 opens a separate activity and returns true, so the navigation bar keeps
            // its current tab.
            if (position == 6) {
                startActivity(Intent(this@MainActivity, DalnerixActivity::class.java))
                return@callback true
            }

            // Only positions that reach this point change the content, and the callback returns
            // false.
            selectTab(position.toInt())
            isRequiredLogin
        }

        binding.bottomNavigation.onReClickedCallback = {
            if (it.toInt() == 1) {
                // Re-clicking position 1 scrolls every attached VouchersFragment back to the top.
                for (i in 0 until supportFragmentManager.fragments.size) {
                    val fragment = supportFragmentManager.fragments[i]
                    if (fragment is VouchersFragment) {
                        fragment.scrollToTop()
                    }
                }
            }
        }

        // The starting tab comes from the TAB_KEY extra and defaults to 1 when the extra is
        // absent.
        val tab = intent.getIntExtra(TAB_KEY, 1)
        binding.bottomNavigation.setSelected(tab)

        // A signed-in user with a blank stored URL gets the default avatar. Without a session the
        // stored URL is also cleared.
        if (AppSession.getAppSession() != null) {
            val avatarUrl = SharedConfig.session.getAvatarUrl()
            if (!avatarUrl.isBlank()) {
                binding.bottomNavigation.setAvatarImage(avatarUrl)
            } else {
                binding.bottomNavigation.loadDefaultAvatar()
            }
        } else {
            binding.bottomNavigation.loadDefaultAvatar()
            SharedConfig.session.setAvatarUrl("")
        }

        // Catches only exceptions thrown while requesting the token; the token itself is only
        // logged.
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                Log.d("TOKEN", token)
            }
        } catch (ex: Exception) {
            Log.e("TOKEN", "Fetch FCM token failed: ${ex.message}")
        }

        // The push topic depends on SharedConfig.IS_TEST.
        val topic = if (SharedConfig.IS_TEST) "rennerelTest" else "rennerel"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnSuccessListener { }

        // The placeholder is loaded on the IO dispatcher and handed to SearchPlaceholderSaver, off
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            SearchPlaceholderSaver(loadSearchPlaceholder())
        }.invokeOnCompletion { }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Only an update already in progress is resumed as an immediate
        // flow, and 888 must match the code checked in onActivityResult.
        mAppUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                pendingUpdateInfo = info
                mAppUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    this,
                    888
                )
            }
        }
    }

    fun showUpdateSnackbar() {
        // Skipped when the activity is no longer alive, so the snackbar is never attached to a
        // dead view.
        if (isActivityAlive(this@MainActivity)) {
            val snackbar = Snackbar.make(
                binding.root,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("RESTART") { mAppUpdateManager.completeUpdate() }
            val snackbarActionTextColor = resources.getColor(R.color.green_new)
            val snackbarView = snackbar.view as ViewGroup
            // Reaches the action text by casting the snackbar's first child to
            // SnackbarContentLayout, so this depends on that layout structure.
            val textView = (snackbarView.getChildAt(0) as SnackbarContentLayout).getActionView()

            textView.setTextColor(snackbarActionTextColor)
            snackbar.show()
        }
    }

    /** A flexible update has finished downloading: offer the restart. */
    fun onUpdateDownloaded() {
        showUpdateSnackbar()
    }

    fun replaceFragment(fragment: Fragment) {
        // If the most recently added fragment is this same instance, nothing is committed. For
        // example, reselecting tab 1 while VouchersFragment is showing does nothing.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val currentFragment = supportFragmentManager.fragments.last()
            if (currentFragment == fragment) return
        }

        supportFragmentManager.commit {
            replace(R.id.flContainer, fragment)
        }

    }

    fun selectTab(index: Int) {
        // Tab 1 gets the primary status bar color and every other index gets a transparent one.
        // Indices outside 1–5 change only that color.
        if (index == 1) {
            setStatusBarColor2(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            setStatusBarColor2(ContextCompat.getColor(this, R.color.transparent))
        }
        if (index == 1) {
            isHomeTabShown = true
            fragments.firstOrNull { it is VouchersFragment }?.let { replaceFragment(it) }
        } else if (index == 2) {
            isHomeTabShown = true
            fragments.firstOrNull { it is ForYouFragment }?.let { replaceFragment(it) }
        } else if (index == 3) {
            isHomeTabShown = false
            fragments.firstOrNull { it is DealMapFragment }?.let { replaceFragment(it) }
        } else if (index == 4) {
            isHomeTabShown = false
            fragments.firstOrNull { it is FavoriteFragment }?.let { replaceFragment(it) }
        } else if (index == 5) {
            isHomeTabShown = false
            fragments.firstOrNull { it is AccountFragment }?.let { replaceFragment(it) }
        }
    }

    override fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun goToTabThree() {
        // The content switches first. The bar then clears its old highlight, resets
        // selectedPosition to -1 and marks tab 3 itself.
        selectTab(3)
        val position = binding.bottomNavigation.selectedPosition
        binding.bottomNavigation.clearSelected(position)
        binding.bottomNavigation.selectedPosition = -1
        binding.bottomNavigation.setSelectedTab(3)
    }

    companion object {
        /**
         * Extra key read in onCreate to choose the starting tab.
         */
        const val TAB_KEY = "PAGE"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the in-app update flow
        if (requestCode == 888) {
            // A non-OK result saves the pending update info on the IO dispatcher. An OK result
            // clears it and registers an InstallStateListener for this activity.
            if (resultCode != RESULT_OK) {
                pendingUpdateInfo?.let { w ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        saveDismissedUpdate(w)
                    }
                }
            } else {
                pendingUpdateInfo = null
                val listener = InstallStateListener(this@MainActivity)
                mAppUpdateManager.registerListener(listener)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // From tabs 1 or 2 the normal back behavior runs. From any other tab, back selects tab 1
        // instead of leaving.
        if (isHomeTabShown) {
            super.onBackPressed()
        } else {
            binding.bottomNavigation.setSelected(1)
        }
    }
}
