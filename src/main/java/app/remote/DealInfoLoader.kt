/*
 * Reads a deal's cached detail from the local database. A missing row or an uninitialised database
 * yields a null deal with a converted BaseException instead.
 */
package app.remote

import app.model.Deal3
import app.util.toBaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally

fun getDealInfo(id: Long): Pair<Deal3?, Exception?> {
    return try {
        val dbDeal = db.dealDetailDao().findById(id)
        if (dbDeal == null) throw NoItemFoundLocally("No item found for deal id:$id")
        Pair(dbDeal, null as Exception?)
    } catch (e: IllegalStateException) {
        Pair(null as Deal3?, e.toBaseException() as Exception?)
    } catch (e: NoItemFoundLocally) {
        Pair(null as Deal3?, e.toBaseException() as Exception?)
    }
}
