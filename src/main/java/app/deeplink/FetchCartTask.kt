package app.deeplink

import app.model.UserCart
import app.remote.requestCart
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.CoroutineScope

/** The signed-in customer's cart as it stands (an update that changes nothing). */
class FetchCartTask : suspend (CoroutineScope) -> Pair<UserCart?, BaseException?> {
    /**
     * The scope is unused. The result pairs a cart with an exception, and either may be null.
     */
    override suspend fun invoke(scope: CoroutineScope) = requestCart(UpdateUserCartRequest())
}
