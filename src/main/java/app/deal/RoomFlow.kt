package app.deal

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * The observed queries of the DAOs (room-ktx's CoroutinesRoom.createFlow is not served for Room
 * 2.3): runs the query once on collection and again each time the database's invalidation tracker
 * reports a write to one of the tables; stops observing when the collector goes away.
 */
object RoomFlow {
    @JvmStatic
    fun <T> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<T>): Flow<T> = channelFlow {
        // The channel is conflated, so several writes during one query collapse into a single
        // rerun.
        val changed = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                changed.trySend(Unit)
            }
        }
        // The first signal is queued before observing starts, so the query runs once even if
        // nothing is written.
        changed.trySend(Unit)
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in changed) {
                // The query runs on the IO dispatcher, off the collector's thread.
                send(withContext(Dispatchers.IO) {
                    if (inTransaction) db.runInTransaction(callable) else callable.call()
                })
            }
        } finally {
            // The finally block also runs on cancellation, so the observer is removed when
            // collection stops.
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
