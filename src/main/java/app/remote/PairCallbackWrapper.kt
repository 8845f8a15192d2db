package app.remote

import app.model.GiftDetail
import com.rennerel.metrodealandroid.base.BaseException

/** Hands a (gift, error) pair to a two-argument callback. */
class PairCallbackWrapper(private val callback: (GiftDetail?, BaseException?) -> Unit) :
    (Pair<GiftDetail?, BaseException?>) -> Unit {
    /**
     * The pair is unpacked in order: the gift first, then the error.
     */
    override fun invoke(result: Pair<GiftDetail?, BaseException?>) = callback(result.first, result.second)
}
