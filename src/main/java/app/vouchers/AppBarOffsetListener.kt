/*
 * Maps the app bar's vertical offset to a collapse ratio over the first 200 pixels of scroll. That
 * ratio fades the toolbar background in, fades the expanded header out, fades the collapsed title
 * in and scrubs the fragment's icon colour animator. At full collapse it shows the divider and,
 * depending on the API level, either calls setLightStatusBar(false) or paints the status bar
 * backing view with the primary colour; below full collapse it reverses both. Nothing runs once
 * the fragment is no longer alive.
 */
package app.vouchers

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.util.getColor
import com.google.android.material.appbar.AppBarLayout
import com.rennerel.metrodealandroid.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Class for handling the AppBarLayout collapsing behaviour
 */
class AppBarOffsetListener(val f: VouchersFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (f.isFragmentAlive) {
            val scrollRange = abs(offset).toFloat()
            // Ratio of scroll to 200 pixels: an offset of -100 gives 0.5, so the background alpha
            // is 127 and the header alpha is 0.5. Past 200 pixels the ratio goes above 1, which is
            // why the uses below clamp it.
            val isDetectable = scrollRange / 200
            val alpha = min(255 * isDetectable, 255f).toInt()
            val binding = f.binding!!
            binding.toolbarContainer.setBackgroundColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(f.hostContext(), R.color.white), alpha))
            binding.expandedHeader.alpha = max(1 - isDetectable, 0f)
            binding.collapsedTitle.alpha = max(isDetectable, 0f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // setCurrentFraction needs API 22, so older devices seek by play time instead, at
                // 1000 ms per unit of ratio.
                f.iconsColorAnimator.setCurrentFraction(min(isDetectable, 1f))
            } else {
                f.iconsColorAnimator.currentPlayTime = (1000 * isDetectable).toLong()
            }
            // True only once the offset reaches 200 pixels or more.
            if (min(isDetectable, 1f) == 1f) {
                binding.collapsedDivider.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    f.setLightStatusBar(false)
                } else {
                    binding.statusBarBackground.setBackgroundColor(f.getColor(R.color.colorPrimary))
                }
            } else {
                binding.collapsedDivider.setVisibility(View.INVISIBLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    f.setLightStatusBar(true)
                } else {
                    binding.statusBarBackground.setBackgroundColor(f.getColor(R.color.transparent))
                }
            }
        }
    }
}
