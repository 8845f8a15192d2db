/*
 * Checks that paid orders appear in my vouchers and that tapping an order's header expands it into
 * its voucher codes. rows is also used by the other profile tests. On each call it lays the list
 * out at a fixed size and reads every child's texts, so a test can count rows and search them.
 */
package profile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.addPaidOrderForTest
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.myvouchers.MyVoucherActivity
import gifts.app
import testsupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.shownTexts
import testsupport.waitUntil

/** The texts of each row the list shows, laid out on a phone-sized screen. */
fun rows(list: RecyclerView): List<List<String>> {
    // A RecyclerView creates its child views only during layout, so each call measures and lays
    // out again. The width is exactly 1080 and the height is at most 5000, which leaves room for
    // several rows.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }
}

@RunWith(RobolectricTestRunner::class)
class MyVouchersTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun myVouchersListsTheOrdersAndOpensOntoTheirCodes() {
        signIn()
        val id = backend.server.addPaidOrderForTest("juan@example.com", 102, 2)
        val screen = launch<MyVoucherActivity>(Intent(app, MyVoucherActivity::class.java))
        val list = screen.binding.recyclerView
        waitUntil { rows(list).any { "Coffee and pastry set" in it } }
        list.getChildAt(0).findViewById<View>(R.id.llHeaderTop).performClick()
        // The order added with 2 expands into two voucher rows under its header, so three rows in
        // all.
        waitUntil { rows(list).size == 3 }
        // The header row is dropped. Each remaining row's code is MD, the order id, a dash and a
        // 1-based index, so id 7 would give MD7-1 and MD7-2.
        assertEquals(listOf("MD$id-1", "MD$id-2"), rows(list).drop(1).map { row -> row.first { it.startsWith("MD") } })
    }

    @Test
    fun anOpenedOrderClosesAgain() {
        signIn()
        backend.server.addPaidOrderForTest("juan@example.com", 102, 2)
        val screen = launch<MyVoucherActivity>(Intent(app, MyVoucherActivity::class.java))
        val list = screen.binding.recyclerView
        waitUntil { rows(list).any { "Coffee and pastry set" in it } }
        val header = list.getChildAt(0).findViewById<View>(R.id.llHeaderTop)
        header.performClick()
        waitUntil { rows(list).size == 3 }
        // A second tap on the same header view collapses the order back to its single row.
        header.performClick()
        waitUntil { rows(list).size == 1 }
    }
}
