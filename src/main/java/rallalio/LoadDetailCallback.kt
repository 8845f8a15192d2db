/*
 * Adapts the loader's (detail, exception) result: the detail is stored in the model only on
 * success, then the exception, null on success, is always passed on.
 */
package rallalio

import app.model.Deal3
import com.rennerel.metrodealandroid.base.BaseException

class LoadDetailCallback(
    private val model: LocationModel,
    private val callback: (Exception?) -> Unit
) : Function2<Deal3?, BaseException?, Unit> {
    override fun invoke(detail: Deal3?, exception: BaseException?) {
        if (exception == null) {
            model.detail = detail
        }
        callback(exception)
    }
}
