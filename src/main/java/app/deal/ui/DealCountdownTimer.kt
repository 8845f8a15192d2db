/*
 * Counts a deal down on its detail screen once a second, writing the remaining days, hours,
 * minutes and seconds into the time-left text; on finish it shows the end text, disables buying
 * and reveals the expired view.
 */
package app.deal.ui

import android.os.CountDownTimer
import android.view.View
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class DealCountdownTimer(millisInFuture: Long, val activity: DealDetailActivity, val endText: String) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millis: Long) {
        val numberFormat = DecimalFormat("#00")
        // With 90,061,000 ms left: 90,061 s gives 1 day, and the 3,661 s remainder gives 1 hour, 1
        // minute and 1 second, each padded to 01.
        val days = TimeUnit.MILLISECONDS.toSeconds(millis) / 86400
        val hours = TimeUnit.MILLISECONDS.toSeconds(millis) % 86400 / 3600
        val minutes = TimeUnit.MILLISECONDS.toSeconds(millis) % 3600 / 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 3600 % 60
        // The days template is used only while at least one whole day remains, and the day count
        // is not zero-padded.
        activity.binding.timeLeftText.text = if (days > 0) activity.getString(R.string.time_left_days_placeholder).format(days.toString(), numberFormat.format(hours), numberFormat.format(minutes), numberFormat.format(seconds))
        else activity.getString(R.string.time_left_placeholder).format(numberFormat.format(hours), numberFormat.format(minutes), numberFormat.format(seconds))
    }

    override fun onFinish() {
        activity.binding.timeLeftText.text = endText
        activity.binding.buyButton.isEnabled = false
        activity.binding.expiredView.visibility = View.VISIBLE
    }
}
