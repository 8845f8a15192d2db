package app.callback

import app.account.AccountFragment
import account.AccountPresenter
import app.address.AddressFragment
import address.AddressPresenter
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.basket.BasketFragment
import cc.q0_2
import com.google.android.gms.maps.model.LatLng
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import com.rennerel.metrodealandroid.view.main.MainActivity
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts.MyMetrogiftsActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import app.ui.dealmap.NearbyDealListFragment
import app.bottomsheet.LocationFilterSheet
import download.MultiFileCallback
import app.model.AvailableTime
import app.model.CartItem
import app.model.CurrentLogin
import app.model.UserCart
import nearby.MapFragment
import app.schedule.ScheduleFragment
import task.MultiRunnable
import update.UpdateCheckBlock
import app.main.UpdateInfoHandler
import util.CoroutineUtils
import app.util.OnceValue
import app.vouchers.VouchersPresenter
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
 * One listener object serves many callback interfaces; kind selects which target type each method
 * casts to, so a kind must match its target or the cast throws ClassCastException.
 */
class MultiCallback(val kind: Int, val target: Any?)
    : p1.e, e9.g_2.b_2, e5.h_2.a_2, ActivityResultCallback<ActivityResult>,
      n6.a_2.a_3, m6.o_2.a_2, hc.a_2.a_3, kj.d_2,
      h8.f_2, v4.s_2.d_2,
      Observer<Any?>, SwipeRefreshLayout.OnRefreshListener,
      ea.c_2 {

    /**
     * Reports the failure first, then signals completion, so the callback sees the error before it
     * finishes.
     */
    override fun a(e: Exception) {
        val cb = target as rj.c_2.a_2
        cb.b(e)
        cb.a()
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            7 -> {
                val cb = target as m6.o_2
                val res = o as Cursor
                while (res.moveToNext()) {
                    val count = res.getInt(0)
                    val logSource = res.getString(1)
                    cb.e(count, h6.c_2.a_2.MESSAGE_TOO_OLD, logSource)
                }
                return null
            }
            else -> {
                // Groups rows by the id in column 0; a set is created on first sight of an id, and
                // duplicate pairs for the same id collapse in the set.
                val cb = target as MutableMap<Long, MutableSet<m6.o_2.b_2>>
                val res = o as Cursor
                while (res.moveToNext()) {
                    val id = res.getLong(0)
                    var set = cb[id]
                    if (set == null) {
                        set = HashSet()
                        cb[id] = set
                    }
                    set.add(m6.o_2.b_2(res.getString(1), res.getString(2)))
                }
                return null
            }
        }
    }

    override fun b(event: Any?) {
        val cb = target as MainActivity
        val updateResult = event as t9.a_2
        val installStatus = updateResult.c
        // Status 11 means the download is finished and only needs completing; no new update check
        // is started then.
        if (installStatus == 11) {
            cb.onUpdateDownloaded()
        } else if (updateResult.b == 2 && updateResult.a(t9.c_2.c()) != null && installStatus != 2) {
            CoroutineUtils.onComplete(
                al.f_2.a(androidx.lifecycle.s_2.a(cb),
                         al.p0_2.b,
                         UpdateCheckBlock(null),
                         2),
                UpdateInfoHandler(cb, updateResult)
            )
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> {
                val cb = target as (ActivityResult) -> Unit
                cb.invoke(result)
            }
            else -> {
                val cb = target as MyMetrogiftsActivity
                // -1 is RESULT_OK; a cancelled or failed payment leaves the list as it is.
                if (result.resultCode == -1) {
                    cb.presenter.reload()
                }
            }
        }
    }

    override fun d(file: File) {
        val rules = target as List<*>
        var map: HashMap<String, f5.a_2>? = null
        // The whole file is read into memory; available() is taken as its size, which holds for a
        // local file.
        if (!q5.a_2.b(f5.e::class.java)) {
            try {
                val fileInputStream = FileInputStream(file)
                val length = fileInputStream.available()
                val dataInputStream = DataInputStream(fileInputStream)
                val bytes = ByteArray(length)
                dataInputStream.readFully(bytes)
                dataInputStream.close()
                // Files shorter than the 4-byte header length yield no map, so no model is built
                // and no rules run.
                if (length >= 4) {
                    // The file starts with the little-endian size of a JSON header that lists each tensor's shape;
                    // the float data of the tensors follows the header.
                    var byteBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val capacity = byteBuffer.int
                    var offset = 4 + capacity
                    // If the header claims more bytes than the file holds, the map stays null.
                    if (length >= offset) {
                        val jsonObject = JSONObject(String(bytes, 4, capacity, Charsets.UTF_8))
                        val names = jsonObject.names()
                        val keys = arrayOfNulls<String>(names.length())
                        var index = 0
                        while (index < keys.size) {
                            keys[index] = names.getString(index)
                            index++
                        }
                        // Keys are sorted so tensors are read from the data area in name order;
                        // the writer must lay them out in the same order.
                        if (keys.size > 1) {
                            java.util.Arrays.sort(keys)
                        }
                        val hashMap = HashMap<String, f5.a_2>()
                        map = hashMap
                        for (key in keys) {
                            if (key == null) continue
                            val shapeArray = jsonObject.getJSONArray(key)
                            val rank = shapeArray.length()
                            val shape = IntArray(rank)
                            var dim = 0
                            var count = 1
                            while (dim < rank) {
                                shape[dim] = shapeArray.getInt(dim)
                                // The element count is the product of the dimensions, for example
                                // shape [3, 4] gives 12 floats, 48 bytes. A rank-0 shape counts as
                                // one float.
                                count *= shape[dim]
                                dim++
                            }
                            val byteCount = count * 4
                            // A truncated tensor discards the whole map rather than keeping a
                            // partial model.
                            if (offset + byteCount > length) {
                                map = null
                                break
                            }
                            byteBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = f5.a_2(shape)
                            byteBuffer.asFloatBuffer().get(tensor.c, 0, count)
                            hashMap[key] = tensor
                            offset += byteCount
                        }
                    }
                }
            } catch (e: Exception) {
                map = null
            } catch (e: Throwable) {
                q5.a_2.a(f5.e::class.java, e)
                map = null
            }
        }

        var renamedMap: HashMap<String, f5.a_2>? = null
        val tensorsMap = map
        if (tensorsMap != null) {
            val hashMap2 = HashMap<String, f5.a_2>()
            renamedMap = hashMap2
            var map2: Map<String, String>? = null
            if (!q5.a_2.b(f5.b_2::class.java)) {
                try {
                    map2 = f5.b_2.m
                } catch (th: Throwable) {
                    q5.a_2.a(f5.b_2::class.java, th)
                    map2 = null
                }
            }
            for ((key, v) in tensorsMap) {
                var newKey = key
                // Keys found in map2 are renamed and others kept; a key mapped to null discards
                // the whole result. map2 is asserted non-null here, so if it could not be obtained
                // this line throws.
                if (map2!!.containsKey(key)) {
                    val key2 = map2[key]
                    if (key2 == null) {
                        renamedMap = null
                        break
                    }
                    newKey = key2
                }
                hashMap2[newKey] = v
            }
        }

        val model: f5.b_2? =
            if (renamedMap != null) {
                // A constructor failure yields no model, and then no rule is processed.
                try { f5.b_2(renamedMap) } catch (_: Exception) { null }
            } else null

        if (model != null) {
            for (item in rules) {
                val slave = item as f5.c_2.b_2
                // The rule file name joins slave.a and slave.d, so each pair has its own cached
                // file.
                val fileName = slave.a.toString() + "_" + slave.d + "_rule"
                val ruleUri = slave.c
                val callback = MultiFileCallback(2, slave, model)
                val ruleFile = File(f5.e.a(), fileName)
                // A rule is downloaded only when it has a URI and no cached file; otherwise the
                // callback runs at once on the existing file, even if it is absent.
                if (ruleUri != null && !ruleFile.exists()) {
                    e5.h_2(ruleUri, ruleFile, callback).execute(*arrayOf<String>())
                } else {
                    callback.d(ruleFile)
                }
            }
        }
    }

    override fun e(event: hc.b_2) {
        when (kind) {
            9 -> {
                val cb = target as ya.b_2
                // Level 3 is Log.DEBUG, so the message is only written when debug logging is on
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                cb.b.set(event.get() as ya.a_2?)
            }
            else -> {
                val cb = target as q0_2
                cb.a = event.get()
            }
        }
    }

    override fun f(editorInfo: p1.f_2, i: Int, bundle: Bundle?): Boolean {
        val cb = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = bundle
        // Flag bit 1 asks for permission to read the content URI; that is only requested on API 25
        // and above, and a failed request rejects the content.
        if (sdkInt >= 25 && 1 and i != 0) {
            try {
                editorInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The caller's bundle is copied so adding the content info does not change it.
            val bundle2 = if (bundle == null) Bundle() else Bundle(bundle)
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                editorInfo.a.e() as InputContentInfo)
            bundle = bundle2
        }
        val clipData = ClipData(editorInfo.a.d(),
            ClipData.Item(editorInfo.a.a()))
        var builder: m1.c_2.b_2
        // API 31 and above use the platform content builder; older versions use the compat one.
        // Source 2 marks the content as coming from the keyboard.
        if (sdkInt >= 31) {
            builder = m1.c_2.a_2(clipData, 2)
        } else {
            builder = m1.c_2.c_3(clipData, 2)
        }
        builder.a(editorInfo.a.c())
        builder.setExtras(bundle)
        // The content counts as handled only when nothing is left over unconsumed.
        return m1.m0_2.l(cb, builder.build()) == null
    }

    override fun onRefresh() {
        when (kind) {
            19 -> {
                val cb = target as DealDetailActivity
                cb.presenter.refresh(true)
            }
            21 -> {
                val cb = target as AccountFragment
                cb.presenter.refresh()
            }
            25 -> {
                val cb = target as AddressFragment
                cb.presenter.refresh()
            }
            27 -> {
                val cb = target as TelvaTixDetailActivity
                cb.presenter.refresh()
            }
            else -> {
                val cb = target as DalneRixPaymentActivity
                cb.presenter.refresh()
            }
        }
    }

    override fun onChanged(event: Any?) {
        when (kind) {
            16 -> {
                val cb = target as MapFragment
                val onceValue = event as OnceValue<*>
                // getContentIfNotHandled returns the value only once, so a location event is not
                // replayed after a configuration change.
                val it = onceValue.getContentIfNotHandled() as LatLng?
                if (it != null) {
                    val task = MultiRunnable(21, cb, it)
                    val activity = cb.hostActivity
                    if (activity != null) {
                        // Nothing is moved when the fragment is not attached to an activity.
                        activity.runOnUiThread(task)
                    }
                }
            }
            17 -> {
                val cb = target as BasketFragment
                val onceValue = event as OnceValue<*>
                val it = onceValue.getContentIfNotHandled() as CartItem?
                if (it != null) {
                    val activity = cb.activity
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        val sheet = LocationFilterSheet()
                        sheet.item = it
                        sheet.listener = cb
                        // The tag lets the fragment manager find the sheet again.
                        sheet.show(fragmentManager, "BottomSheetDialogRemoveCartItem")
                    }
                }
            }
            18 -> {
                val cb = target as ScheduleFragment
                val y = event as UserCart
                val date = y.scheduledDate()
                val availableTime: AvailableTime? =
                    if (date != null) {
                        // Locale.US keeps digits and the date pattern fixed whatever the device
                        // locale, so the date string matches adapter entries.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val simpleDateFormat2 = SimpleDateFormat("HH:mm", Locale.US)
                        val dateWithZone = simpleDateFormat.format(date)
                        val time = simpleDateFormat2.format(date)
                        val result = AvailableTime(0)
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
                    for (availableTime2 in scheduleAdapter.items) {
                        if (availableTime2.date == availableTime.date) {
                            arrayList.add(availableTime2)
                        }
                    }
                    // The picked time is the last slot of today's entry for that date.
                    val isToday = !arrayList.isEmpty() &&
                        !(fk.z_2.r(arrayList) as AvailableTime).times.isEmpty() &&
                        DateUtils.isToday(availableTime.toDate().time) &&
                        availableTime.selectedTime == fk.z_2.r(
                               (fk.z_2.r(arrayList) as AvailableTime).times)

                    // The reselection runs only when the adapter has an entry for the scheduled
                    // date.
                    var availableTime4: AvailableTime? = null
                    for (availableTime3 in scheduleAdapter.items) {
                        if (availableTime3.date == availableTime.date) {
                            availableTime4 = availableTime3; break
                        }
                    }
                    if (availableTime4 != null) {
                        // All entries are cleared first so at most one date stays selected.
                        for (availableTime5 in scheduleAdapter.items) {
                            availableTime5.isSelected = false
                        }
                        var availableTime6: AvailableTime? = null
                        for (availableTime7 in scheduleAdapter.items) {
                            if (availableTime7.date == availableTime.date && !isToday) {
                                availableTime6 = availableTime7; break
                            }
                        }
                        if (availableTime6 != null) {
                            availableTime6.isSelected = true
                            availableTime6.selectedTime = availableTime.selectedTime
                        }
                        scheduleAdapter.notifyDataSetChanged()
                    }
                }
            }
            22 -> {
                val cb = target as AccountPresenter
                val list = event as List<CurrentLogin>?
                if (cb.view.isActive() && list != null) {
                    // Shows the login name of the entry fk.z_2.s returns, or an empty name when
                    // there is none.
                    val str = fk.z_2.s(list) as CurrentLogin?
                    val login = str?.loginName() ?: ""
                    cb.view.showLogin(login)
                }
            }
            23 -> {
                val cb = target as NearbyDealListFragment
                val list = event as List<Nothing>
                // The whole list is replaced and redrawn, with no diff.
                cb.adapter.deals = list
                cb.adapter.notifyDataSetChanged()
            }
            24 -> {
                val cb = target as VouchersPresenter
                cb.view.update()
            }
            else -> {
                val cb = target as AddressPresenter
                val moduleLoadState = event as k2.i_2
                cb.view.render(moduleLoadState)
            }
        }
    }

    override fun test(other: Any?): Boolean {
        val cb = target as cc.f_2
        val campaign = other as bd.e
        val endTime = campaign.D()
        val currentTimeMillis = cb.c.a()
        val cacheFile = File(
            cb.b.getApplicationContext().getFilesDir(),
            "fiam_eligible_campaigns_cache_file")
        // A nonzero end time decides alone; with none, a campaign is eligible until the cache file
        // is a day old, for example written at 10:00 it counts until 10:00 next day, and always
        // when no cache file exists.
        if (endTime != 0L) {
            return currentTimeMillis < endTime
        } else if (!cacheFile.exists()) {
            return true
        } else {
            return currentTimeMillis < (cacheFile.lastModified() +
                                        TimeUnit.DAYS.toMillis(1))
        }
    }

    override fun execute(): Any? {
        val cb = target as m6.c_2
        return cb.g()
    }
}
