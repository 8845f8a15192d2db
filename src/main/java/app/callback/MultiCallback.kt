/*
 * Routes activity results, swipe-to-refresh gestures and lifecycle Observer updates to screens and
 * presenters through one class. An integer kind picks the branch, and target is the object that
 * branch casts and calls. Each callback method switches on kind on its own, so a kind only has
 * meaning for the method it was registered with. Activity results and refreshes fall back to a
 * default receiver for unmatched kinds, while observer events with an unmatched kind are ignored.
 * Most branches forward straight to a presenter or adapter, but the schedule branch rebuilds the
 * adapter's selection from the cart's scheduled date.
 */
package app.callback

import app.account.AccountFragment
import android.app.Activity
import app.account.AccountPresenterImpl as AccountPresenter
import app.address.AddressFragment
import app.address2.AddressPresenter
import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.model.Deal2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.basket.BasketFragment
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import app.ui.dealmap.NearByDealListFragment as NearbyDealListFragment
import app.bottomsheet.RemoveCartItemSheet
import app.model.AvailableTime
import app.model.CartItem
import app.model.CurrentLogin
import app.model.UserCart
import app.schedule.ScheduleFragment
import app.main.UpdateInfoHandler
import app.util.OnceValue
import app.vouchers.VouchersPresenter
import app.vouchers.VouchersFragment
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Nothing is checked at construction: target must be the type the chosen branch casts to, and a
 * mismatch throws ClassCastException only when the callback fires.
 */
class MultiCallback(val kind: Int, val target: Any?)
    : ActivityResultCallback<ActivityResult>,
      Observer<Any?>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> {
                // Kind 4 passes the result unchanged to a caller-supplied function, whatever its
                // result code.
                val cb = target as (ActivityResult) -> Unit
                cb.invoke(result)
            }
            else -> {
                // Every kind other than 4 lands here, so those callers must pass the gifts screen
                // as target.
                val cb = target as MyMetrogiftsActivity
                // A cancelled or failed payment leaves the list as it is.
                if (result.resultCode == Activity.RESULT_OK) {
                    cb.presenter.reload()
                }
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            19 -> {
                val cb = target as DealDetailActivity
                // Only the deal detail branch passes true to refresh; the other screens call
                // refresh with no argument.
                cb.presenter.refresh(true)
            }
            21 -> {
                val cb = target as AccountFragment
                cb.presenter.refresh()
            }
            25 -> {
                val cb = target as VouchersFragment
                cb.presenter.refresh()
            }
            27 -> {
                val cb = target as TelvaTixDetailActivity
                cb.presenter.refresh()
            }
            else -> {
                // Any kind not matched above ends here, which makes the payment screen the default
                // refresh receiver.
                val cb = target as DalneRixPaymentActivity
                cb.presenter.refresh()
            }
        }
    }

    override fun onChanged(event: Any?) {
        // Observer events whose kind matches no branch fall through this when and are ignored.
        when (kind) {
            17 -> {
                val cb = target as BasketFragment
                // The event arrives wrapped, and the sheet is shown only when
                // getContentIfNotHandled yields a non-null item.
                val onceValue = event as OnceValue<*>
                val it = onceValue.getContentIfNotHandled() as CartItem?
                if (it != null) {
                    val activity = cb.activity
                    // A fragment detached from its activity has no fragment manager to host the
                    // sheet, so the event is dropped.
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        val sheet = RemoveCartItemSheet()
                        sheet.item = it
                        // The fragment itself receives the sheet's result.
                        sheet.listener = cb
                        sheet.show(fragmentManager, "BottomSheetDialogRemoveCartItem")
                    }
                }
            }
            18 -> {
                val cb = target as ScheduleFragment
                val y = event as UserCart
                // With no scheduled date, availableTime stays null and the adapter is left
                // untouched.
                val date = y.scheduledDate()
                val availableTime: AvailableTime? =
                    if (date != null) {
                        // Both formats use the default time zone with US digits, so a scheduled
                        // time of 14:05 gives the single slot "14:05". The date text must match
                        // the yyyy-MM-dd strings in the adapter items, or the comparisons below
                        // find nothing.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val simpleDateFormat2 = SimpleDateFormat("HH:mm", Locale.US)
                        val dateWithZone = simpleDateFormat.format(date)
                        val time = simpleDateFormat2.format(date)
                        val result = AvailableTime()
                        val asList = listOf(time)
                        result.times = asList
                        result.date = dateWithZone
                        result.selectedTime = time
                        result.isSelected = true
                        result
                    } else null
                if (availableTime != null) {
                    val scheduleAdapter = cb.adapter
                    val arrayList = ArrayList<AvailableTime>()
                    // Collects every adapter entry with the same date text, but only the last of
                    // them feeds the check below.
                    for (availableTime2 in scheduleAdapter.items) {
                        if (availableTime2.date == availableTime.date) {
                            arrayList.add(availableTime2)
                        }
                    }
                    // The picked time is the last slot of today's entry for that date.
                    val isToday = !arrayList.isEmpty() &&
                        !(arrayList.last() as AvailableTime).times.isEmpty() &&
                        DateUtils.isToday(availableTime.toDate().time) &&
                        availableTime.selectedTime == (
                               (arrayList.last() as AvailableTime).times).last()

                    // If no entry has this date, the reset is skipped and the previous selection
                    // stays on screen.
                    var availableTime4: AvailableTime? = null
                    for (availableTime3 in scheduleAdapter.items) {
                        if (availableTime3.date == availableTime.date) {
                            availableTime4 = availableTime3; break
                        }
                    }
                    if (availableTime4 != null) {
                        // Clears every selection first, so at most one entry ends up selected.
                        for (availableTime5 in scheduleAdapter.items) {
                            availableTime5.isSelected = false
                        }
                        var availableTime6: AvailableTime? = null
                        for (availableTime7 in scheduleAdapter.items) {
                            // When isToday holds, no entry matches and every day is left
                            // unselected. For example, a cart scheduled for today at the last
                            // listed slot, 18:00, clears the picker instead of showing 18:00.
                            if (availableTime7.date == availableTime.date && !isToday) {
                                availableTime6 = availableTime7; break
                            }
                        }
                        if (availableTime6 != null) {
                            availableTime6.isSelected = true
                            // The matched day takes the cart's time as its chosen slot.
                            availableTime6.selectedTime = availableTime.selectedTime
                        }
                        scheduleAdapter.notifyDataSetChanged()
                    }
                }
            }
            // 20: the checkout's available days replace the schedule's list.
            20 -> {
                val cb = target as ScheduleFragment
                (event as OnceValue<List<AvailableTime>>).take()?.let {
                    // Copying into a new ArrayList gives the adapter its own list, and the full
                    // notify redraws every row.
                    cb.adapter.deliveryTimes = ArrayList(it)
                    cb.adapter.notifyDataSetChanged()
                }
            }
            22 -> {
                val cb = target as AccountPresenter
                // A null list or an inactive view skips the update.
                val list = event as List<CurrentLogin>?
                if (cb.view.isActive() && list != null) {
                    // Shows the login name of the first entry, or an empty name when there is none.
                    val str = list.firstOrNull() as CurrentLogin?
                    val login = str?.loginName() ?: ""
                    cb.view.showLogin(login)
                }
            }
            23 -> {
                val cb = target as NearbyDealListFragment
                val list = event as List<Nothing>
                // The whole deal list is replaced and every row is redrawn, with no diffing.
                cb.adapter.deals = list
                cb.adapter.notifyDataSetChanged()
            }
            24 -> {
                val cb = target as VouchersPresenter
                // The paged list goes straight to the view with no filtering or copying here.
                cb.view.showDeals(event as PagedList<Deal2>)
            }
        }
    }}
