package cart

import android.content.Intent
import android.net.Uri
import com.rennerel.metrodealandroid.view.deeplinkentry.DeepLinkEntryActivity
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.launch
import testsupport.waitUntil

/** Signs the seed customer in through the login screen, as the app does. */
fun signIn() {
    // The guest session the app starts with (a JVM-wide session of an earlier test names an older backend).
    var guest = false
    // The callback marks the end of the guest login; the sign-in must wait for it.
    app.remote.DefaultUserLogin.loginWithDefaultUser({ guest = true }, true)
    waitUntil { guest }
    testsupport.signIn()
    testsupport.awaitStartedIntent() // the main screen the sign-in opens
}

/** The menu of supplier 502 (seed), opened with the Intent the app's product link sends. */
fun openMenu(): TelvaTixDetailActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), TelvaTixDetailActivity::class.java)
        .putExtra("SupplierID", 502L.toString())
    return launch(intent)
}

/** The menu of supplier 502 (seed), opened from its link rennerel://menu?supplierID=502 as the app routes it. */
fun openMenuFromLink(): TelvaTixDetailActivity {
    val link = Intent(RuntimeEnvironment.getApplication(), DeepLinkEntryActivity::class.java)
        .putExtra("URI", Uri.parse("rennerel://menu?supplierID=502"))
    // The entry screen only routes; the screen it starts is launched next and handed back.
    Robolectric.buildActivity(DeepLinkEntryActivity::class.java, link).setup()
    return launch(testsupport.awaitStartedIntent())
}

/** The row of list whose shown texts hold text, once it is there. */
fun rowOf(list: androidx.recyclerview.widget.RecyclerView, text: String): android.view.View {
    // Only laid-out children are searched, so a row off screen is never found.
    waitUntil { (0 until list.childCount).any { testsupport.shownTexts(list.getChildAt(it)).contains(text) } }
    // Of several matching rows, the first laid-out one is taken.
    return (0 until list.childCount).map { list.getChildAt(it) }.first { testsupport.shownTexts(it).contains(text) }
}

/** Taps the row of list whose shown texts hold text. */
fun clickRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
    rowOf(list, text).performClick()
}

/** Signs in, adds one of menu item [name] through the menu (from its link) and add-to-cart screens and opens the cart from the menu. */
fun cartWith(name: String): com.rennerel.metrodealandroid.view.cartcheckout.CartCheckoutActivty {
    signIn()
    val menu = openMenuFromLink()
    clickRow(menu.binding.rvMenu, name)
    val add = launch<com.rennerel.metrodealandroid.view.telvatix.addtocart.AddToCartActivity>(testsupport.awaitStartedIntent())
    // No add-ons and no quantity change: one unit at the listed price.
    add.binding.btnAddToCart.performClick()
    waitUntil { add.isFinishing }
    menu.presenter.loadDealDetails() // as the menu's onResume does
    // The view-cart button is visible only once the reloaded menu sees the added item.
    waitUntil { menu.binding.btnViewCart.visibility == android.view.View.VISIBLE }
    menu.binding.btnViewCart.performClick()
    return launch(testsupport.awaitStartedIntent())
}
