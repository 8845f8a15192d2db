/*
 * Opens NewMainActivity on its saved payments destination and waits for the saved card ending in
 * 1111. It then taps the card's header and removes the card through the bottom sheet's secondary
 * button. The empty state must replace the card's section.
 */
package profile

import android.content.Intent
import android.view.View
import app.bottomsheet.ChoiceBottomSheet
import com.rennerel.metrodealandroid.ui.main.NewMainActivity
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsFragment
import gifts.app
import testsupport.signIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.launch
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class SavedPaymentsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theSavedCardIsListedAndRemovedOnceConfirmed() {
        signIn()
        // as NewMainActivity.start sends it from the account menu
        val host = launch<NewMainActivity>(Intent(app, NewMainActivity::class.java)
            .putExtra(NewMainActivity.EXTRA_DESTINATION, NewMainActivity.Destination.SAVED_PAYMENTS.name))
        // single() also fails unless the host holds exactly one fragment, which must be the one
        // chosen by the extra.
        val screen = host.supportFragmentManager.fragments.single() as SavedPaymentsFragment
        val binding = screen.binding!!
        waitUntil { binding.llSavedCC.visibility == View.VISIBLE && binding.tvTitle.text.endsWith("ending in 1111") }
        binding.llHeader.performClick()
        var sheet: ChoiceBottomSheet? = null
        // The sheet is looked up again on each try because it is added after the click. The wait
        // ends only once it is resumed, so its binding and button exist.
        waitUntil { sheet = screen.childFragmentManager.findFragmentByTag("BottomSheetChoiceDialog") as ChoiceBottomSheet?; sheet?.isResumed == true }
        sheet!!.binding.secondaryButton.performClick()
        // Removal shows when both conditions hold together: the no-saved text is visible and the
        // card's section is gone.
        waitUntil { binding.tvNoSaved.visibility == View.VISIBLE && binding.llSavedCC.visibility == View.GONE }
    }
}
