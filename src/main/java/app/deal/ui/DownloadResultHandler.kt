/*
 * Routes a deal lookup's outcome. A clean result without delivery options is stored in repo.detail
 * and then reported. A result with delivery options, or a NoItemFoundLocally error, makes
 * repo.download fetch again with the same callback. Any other error goes straight to the callback.
 */
package app.deal.ui

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoItemFoundLocally
import app.location.DeliveryProvider
import app.model.Deal3 as DealDetail

internal class DownloadResultHandler(private val repo: DealDetailRepo, private val callback:(BaseException?) -> Unit): (DealDetail?, BaseException?) -> Unit {
    override fun invoke(t1: DealDetail?, t2: BaseException?) {
        if (t2 == null) {
            // Details with delivery options are always downloaded again
            if ((t1 != null && t1.hasDeliveryOption()) || (t1 != null && t1.deliveryTypes().contains(DeliveryProvider.LALAMOVE))) {
                repo.download(callback)
            } else {
                // The detail is stored before the callback so the caller can read it there.
                repo.detail = t1
                callback(t2)
            }
        } else if (t2 is NoItemFoundLocally) {
            repo.download(callback)
        } else {
            callback(t2)
        }
    }
}
