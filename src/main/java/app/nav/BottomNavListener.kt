/*
 * Handles a bottom-navigation menu selection. It reaches a controller through the listener in
 * navView.s and picks one of two default animation sets and a pop-up setting. It then passes the
 * item id, with an a0_2 built from those choices, to the controller's l call. The method returns
 * the inverse of whether the resulting destination matches the item id, and an
 * IllegalArgumentException from l counts as no match.
 */
package app.nav

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennerel.metrodealandroid.R
import app.nav.g_2
import g2.a0_2
import g2.i_2
import g2.w_2

/**
 * Menu callback of a bottom navigation view that navigates to the destination of the selected item.
 */
class BottomNavListener(view: BottomNavigationView) : MenuBuilder.Callback {
    @JvmField
    val navView: g_2 = view

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // With no listener in navView.s nothing is attempted, and the selection reports false.
        val listener = navView.s ?: return false
        val navController: i_2 = (listener as b1.d_2).o as i_2

        // This assertion and the one on graph.o below throw NullPointerException when the value is
        // absent.
        val graph = navController.g()!!

        // An instance of g2.a_2.a_3 from this lookup selects the R.anim resources; any other
        // result selects the R.animator ones.
        val isRoot = (graph.o!!.o(item.itemId, true) is g2.a_2.a_3)

        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int

        if (isRoot) {
            enterAnim = R.anim.nav_default_enter_anim
            exitAnim = R.anim.nav_default_exit_anim
            popEnterAnim = R.anim.nav_default_pop_enter_anim
            popExitAnim = R.anim.nav_default_pop_exit_anim
        } else {
            enterAnim = R.animator.nav_default_enter_anim
            exitAnim = R.animator.nav_default_exit_anim
            popEnterAnim = R.animator.nav_default_pop_enter_anim
            popExitAnim = R.animator.nav_default_pop_exit_anim
        }

        var popUpId = -1
        var saveState = false
        // Any CATEGORY_SECONDARY bit in the item's order skips the pop-up target and state saving.
        // Order 0 sets both, while order Menu.CATEGORY_SECONDARY leaves popUpId at -1 and
        // saveState false.
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            popUpId = w_2.a_2.a(navController.i()).u
            saveState = true
        }

        val options: a0_2 =
            a0_2(true, true, popUpId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
        val matched = try {
            navController.l(item.itemId, options)
            // Whether the destination we've navigated to matches the MenuItem
            val destination = navController.g()
            destination != null && j2.b_2.a(destination, item.itemId)
        } catch (e: IllegalArgumentException) {
            false
        }
        // Reports the opposite of a successful navigation to the item's destination
        return !matched
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
