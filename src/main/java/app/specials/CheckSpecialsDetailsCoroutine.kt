/*
 * Looks up the banner for the repo's special ID on GlobalScope and returns a pair: the banner on
 * success, the BaseException on that failure, or both null for any other exception; failures are
 * logged.
 */
package app.specials

import logging.Logger2
import app.model.Banner
import com.rennerel.metrodealandroid.base.BaseException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun checkSpecialsDetails(repo: SpecialDealsRepo): Pair<Banner?, BaseException?> {
    try {
        val result = GlobalScope.async {
            repo.findBanner(repo.specialId)
        }.await()
        return Pair(result, null)
    } catch (e: BaseException) {
        Logger2.get().log(e)
        return Pair(null, e)
    } catch (e: Exception) {
        Logger2.get().log(e)
        return Pair(null, null)
    }
}
