package app.remote

import app.model.UserCart
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the cart update (UpdateUserCart) as a block for GlobalScope.async; the result pair comes
 * from [requestCart], which never throws.
 */
@Suppress("FunctionName")
fun UpdateUserCartSuspendLambda(request: UpdateUserCartRequest): suspend CoroutineScope.() -> Pair<UserCart?, BaseException?> =
    { requestCart(request) }
