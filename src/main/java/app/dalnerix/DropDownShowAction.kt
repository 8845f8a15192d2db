/*
 * Dropdown callback that ignores the layout it receives. It hands SelectDefaultPaymentAction to
 * the activity's runOrDefer, which decides when the default selection runs.
 */
package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.widgets.DropDownPaymentDetailsLayout
import kotlin.jvm.functions.Function1

class DropDownShowAction(
  val activity: DalneRixPaymentActivity
) : Function1<DropDownPaymentDetailsLayout, Unit> {

  override fun invoke(dropDownPaymentDetailsLayout: DropDownPaymentDetailsLayout) {
    DalneRixPaymentActivity.runOrDefer(activity, SelectDefaultPaymentAction(activity))
  }
}
