package app.remote

import app.model.Deal3
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.CoroutineScope

/**
 * The stored deal as the block that the locations map launches; the second argument is unused.
 * getDealInfo hands back its errors already turned into BaseException.
 */
@Suppress("UNUSED_PARAMETER")
fun DealInfoLoader(id: Long, unused: Any?): suspend CoroutineScope.() -> Pair<Deal3?, BaseException?> =
    { getDealInfo(id).let { (deal, e) -> deal to e as BaseException? } }
