package app.dalnerix

import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity

class SelectDefaultPaymentAction(
  val activity: DalneRixPaymentActivity
) : Function0<Unit> {

  override fun invoke() {
    // Each listed option except H is cleared, so H ends as the only selected one among them.
    activity.binding.optionK.setSelectedPayment(false)
    activity.binding.optionE.setSelectedPayment(false)
    activity.binding.optionD.setSelectedPayment(false)
    activity.binding.optionJ.setSelectedPayment(false)
    activity.binding.optionH.setSelectedPayment(true)
    activity.binding.optionI.setSelectedPayment(false)
    activity.binding.optionF.setSelectedPayment(false)
    activity.binding.optionG.setSelectedPayment(false)
    activity.binding.optionL.setSelectedPayment(false)
    activity.binding.optionD.collapse()
    activity.binding.optionF.reset()
    activity.binding.optionI.reset()
    activity.binding.optionC.setSelectedPayment(false)
    // Refresh runs after the other options are cleared and reset.
    activity.binding.optionH.refresh()
    // The presenter hears of the choice last, once the view state is settled.
    activity.presenter.onGiftCardSelected()
  }
}
