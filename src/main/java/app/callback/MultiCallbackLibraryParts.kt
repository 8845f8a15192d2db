/*
 * Acts as one callback object for several library interfaces. Each override casts the target given
 * at construction to the type that method expects. Only apply and e read kind, to pick between two
 * target types; the other overrides assume one fixed target type, so a mismatched target fails at
 * its first cast. d does the longest chain of work: it parses a tensor file, renames the keys,
 * builds a model, and then hands every rule to a MultiFileCallback.
 */
package app.callback

// The library callbacks that MultiCallback's first version also answered (Firebase components and
// in-app messaging, data transport, the Facebook SDK's on-device models, Play Core in-app updates,
// androidx InputConnectionCompat), under their shrunk names. Nothing in the app creates them for
// these, so this file stays out of the build (left-out.txt); MultiCallback keeps the app's kinds.

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import cc.q0_2
import com.rennerel.metrodealandroid.view.main.MainActivity
import download.MultiFileCallback
import update.UpdateCheckBlock
import app.main.UpdateInfoHandler
import util.CoroutineUtils
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * target is cast without checks in every override, so it must match whichever method the library
 * will call.
 */
class MultiCallbackLibraryParts(val kind: Int, val target: Any?)
    : p1.e, e9.g_2.b_2, e5.h_2.a_2,
      n6.a_2.a_3, m6.o_2.a_2, hc.a_2.a_3, kj.d_2,
      h8.f_2, v4.s_2.d_2,
      ea.c_2 {

    /**
     * The exception goes to the target's b first, and the target's a is called after it.
     */
    override fun a(e: Exception) {
        val cb = target as rj.c_2.a_2
        cb.b(e)
        cb.a()
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            // Each cursor row supplies a count (column 0) and a log source (column 1). These are
            // passed to the target's e together with h6.c_2.a_2.MESSAGE_TOO_OLD, and the method
            // returns null.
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
                // Any other kind treats the target as a map from id to set. Rows are grouped by
                // column 0, with a set created on the first row of each id. For example, rows
                // (5,"a","b") and (5,"c","d") give one entry 5 that holds the objects built from
                // both rows.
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

    /**
     * Status 11 only calls onUpdateDownloaded. Otherwise, the update path runs when three things
     * hold: b is 2, a(t9.c_2.c()) is non-null, and the status is not 2. In that case al.f_2.a
     * starts an UpdateCheckBlock for the activity, and UpdateInfoHandler receives the activity and
     * this result when it completes.
     */
    override fun b(event: Any?) {
        val cb = target as MainActivity
        val updateResult = event as t9.a_2
        val installStatus = updateResult.c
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

    /**
     * If any stage fails, the map, renamedMap or model is left null, and the rules are skipped
     * without any signal.
     */
    override fun d(file: File) {
        val rules = target as List<*>
        var map: HashMap<String, f5.a_2>? = null
        // When q5.a_2.b returns true, parsing is skipped, the map stays null and nothing further
        // happens.
        if (!q5.a_2.b(f5.e::class.java)) {
            try {
                val fileInputStream = FileInputStream(file)
                // available() is used as the file's full size, and the whole file is read into one
                // array before parsing.
                val length = fileInputStream.available()
                val dataInputStream = DataInputStream(fileInputStream)
                val bytes = ByteArray(length)
                dataInputStream.readFully(bytes)
                dataInputStream.close()
                if (length >= 4) {
                    // The file starts with the little-endian size of a JSON header that lists each tensor's shape;
                    // the float data of the tensors follows the header.
                    var byteBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val capacity = byteBuffer.int
                    // Tensor data starts right after the header; for example, a 100-byte header
                    // puts the first tensor at offset 104.
                    var offset = 4 + capacity
                    // A file shorter than its declared header leaves map null.
                    if (length >= offset) {
                        val jsonObject = JSONObject(String(bytes, 4, capacity, Charsets.UTF_8))
                        val names = jsonObject.names()
                        val keys = arrayOfNulls<String>(names.length())
                        var index = 0
                        while (index < keys.size) {
                            keys[index] = names.getString(index)
                            index++
                        }
                        // Tensor data is consumed in sorted key order rather than header order, so
                        // the data in the file has to be laid out in that order.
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
                            // count is the product of the dimensions: shape [3, 4] gives 12
                            // floats, or 48 bytes, and an empty shape gives one float.
                            var count = 1
                            while (dim < rank) {
                                shape[dim] = shapeArray.getInt(dim)
                                count *= shape[dim]
                                dim++
                            }
                            val byteCount = count * 4
                            // A tensor that runs past the end of the file drops the whole map, not
                            // just that key.
                            if (offset + byteCount > length) {
                                map = null
                                break
                            }
                            byteBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = f5.a_2(shape)
                            // The floats are copied into the tensor's array c, and offset then
                            // moves past them for the next key.
                            byteBuffer.asFloatBuffer().get(tensor.c, 0, count)
                            hashMap[key] = tensor
                            offset += byteCount
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions such as bad JSON leave no map; any other Throwable is also passed to
                // q5.a_2.a along with the class.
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
            // A key listed in f5.b_2.m is stored under its mapped value, and every other key keeps
            // its name; for example, if m maps "x" to "y", tensor "x" is stored as "y".
            for ((key, v) in tensorsMap) {
                var newKey = key
                if (map2!!.containsKey(key)) {
                    val key2 = map2[key]
                    // A key that maps to null drops the whole renamed map, and with it the model.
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
                // If the constructor throws, there is no model and no rule is processed.
                try { f5.b_2(renamedMap) } catch (_: Exception) { null }
            } else null

        if (model != null) {
            for (item in rules) {
                val slave = item as f5.c_2.b_2
                // The file name is a, then d, then "_rule"; for example, a=3 and d=7 give
                // "3_7_rule", placed under the directory that f5.e.a() returns.
                val fileName = slave.a.toString() + "_" + slave.d + "_rule"
                val ruleUri = slave.c
                val callback = MultiFileCallback(2, slave, model)
                val ruleFile = File(f5.e.a(), fileName)
                // A rule with a URI but no local file is handed to e5.h_2 along with that file and
                // the callback. Otherwise the callback runs at once on the file, even when the
                // file is missing because there is no URI.
                if (ruleUri != null && !ruleFile.exists()) {
                    e5.h_2(ruleUri, ruleFile, callback).execute(*arrayOf<String>())
                } else {
                    callback.d(ruleFile)
                }
            }
        }
    }

    /**
     * Kind 9 logs a message, when logging is allowed, and then stores event.get() into the
     * target's b; any other kind assigns event.get() to the target's a.
     */
    override fun e(event: hc.b_2) {
        when (kind) {
            9 -> {
                val cb = target as ya.b_2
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

    /**
     * When the SDK is 25 or above and bit 1 of i is set, editorInfo.a.b() runs first. If it
     * throws, the method returns false without inserting anything. The caller's bundle is copied
     * rather than changed, and the copy receives the InputContentInfo.
     */
    override fun f(editorInfo: p1.f_2, i: Int, bundle: Bundle?): Boolean {
        val cb = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = bundle
        if (sdkInt >= 25 && 1 and i != 0) {
            try {
                editorInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val bundle2 = if (bundle == null) Bundle() else Bundle(bundle)
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                editorInfo.a.e() as InputContentInfo)
            bundle = bundle2
        }
        // The clip uses editorInfo.a.d() as its description and holds a single item built from
        // editorInfo.a.a().
        val clipData = ClipData(editorInfo.a.d(),
            ClipData.Item(editorInfo.a.a()))
        var builder: m1.c_2.b_2
        // SDK 31 and above uses m1.c_2.a_2, and older versions use m1.c_2.c_3; both are given the
        // clip and 2.
        if (sdkInt >= 31) {
            builder = m1.c_2.a_2(clipData, 2)
        } else {
            builder = m1.c_2.c_3(clipData, 2)
        }
        builder.a(editorInfo.a.c())
        builder.setExtras(bundle)
        // Returns true only when m1.m0_2.l returns null for this view and payload.
        return m1.m0_2.l(cb, builder.build()) == null
    }

    /**
     * A non-zero end time from D() decides the result by itself, compared against the target's
     * clock. With an end time of 0, the result is true when the cache file is absent, and
     * otherwise true only within one day of the file's last change; a file changed at time t is
     * accepted until t + 86,400,000 ms.
     */
    override fun test(other: Any?): Boolean {
        val cb = target as cc.f_2
        val campaign = other as bd.e
        val endTime = campaign.D()
        val currentTimeMillis = cb.c.a()
        val cacheFile = File(
            cb.b.getApplicationContext().getFilesDir(),
            "fiam_eligible_campaigns_cache_file")
        if (endTime != 0L) {
            return currentTimeMillis < endTime
        } else if (!cacheFile.exists()) {
            return true
        } else {
            return currentTimeMillis < (cacheFile.lastModified() +
                                        TimeUnit.DAYS.toMillis(1))
        }
    }

    /**
     * Returns the result of the target's g() unchanged.
     */
    override fun execute(): Any? {
        val cb = target as m6.c_2
        return cb.g()
    }
}
