/*
 * Updates the onboarding screen as pages change. It tells the activity which page was selected,
 * then shows either the normal header or the closing controls.
 */
package app.onboarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.rennerel.metrodealandroid.view.onboarding.OnBoardingActivity

class OnBoardingPageListener(val activity: OnBoardingActivity) : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    with(activity) {
      // Called for every selected page, before the header changes.
      onPageChanged(position)
      // The last page swaps the header for the closing controls
      if (position == pageCount - 1) {
        with(binding) {
          header.visibility = View.GONE
          divider.visibility = View.VISIBLE
          titleText.visibility = View.VISIBLE
        }
      } else {
        with(binding) {
          divider.visibility = View.GONE
          header.visibility = View.VISIBLE
          titleText.visibility = View.GONE
        }
      }
    }
  }

}
