/*
 * Checkout step screen that lists delivery days from the shared CheckoutViewModel and writes the
 * chosen time to the cart. onCreateView creates the binding. onActivityCreated wires the
 * ScheduleAdapter and starts observing cart and item data for the view's lifetime. onResume marks
 * the schedule step and refreshes the cart.
 */
package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentScheduleBinding
import app.callback.MultiCallback
import app.cartcheckout.CheckoutStep
import app.cartcheckout.CheckoutViewModel
import app.cartcheckout.EmitCartAndCheckoutData
import app.cartcheckout.SetLoadingDoneWithErrorA
import app.model.AvailableTime
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.data.model.request.UpdateUserCartRequest

class ScheduleFragment : BaseFragment(), ScheduleAdapter.OnAvailableTimeListener {
	private val viewModel: CheckoutViewModel by activityViewModels()
	lateinit var adapter: ScheduleAdapter
	private var binding: FragmentScheduleBinding? = null
	
	companion object {
		const val initialValue = 0
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		adapter = ScheduleAdapter()
		adapter.listener = this
		// binding is only non-null between onCreateView and onDestroyView, so these !! accesses
		// depend on running in that window.
		binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		binding!!.recyclerView.setHasFixedSize(true)
		binding!!.recyclerView.adapter = adapter
		viewModel.cartData.observe(viewLifecycleOwner, MultiCallback(18, this))
		viewModel.itemsData.observe(viewLifecycleOwner, MultiCallback(20, this))
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val v = inflater.inflate(R.layout.fragment_schedule, container, false)
		binding = FragmentScheduleBinding.bind(v)
		return v
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
	
	override fun onResume() {
		super.onResume()
		viewModel.selectedPayment = CheckoutStep.SCHEDULE
		viewModel.updateCartThen(EmitCartAndCheckoutData(viewModel))
	}
	
	override fun onAvailableTimeSelected(availableTime: AvailableTime) {
		// Loading is turned on before the request. The callback object passed with the request
		// receives the view model, and nothing in this class turns loading off.
		viewModel.setLoading(true)
		viewModel.cartSync.updateUserCart(UpdateUserCartRequest().apply { scheduleAt = availableTime.getPickedDateTime() }, SetLoadingDoneWithErrorA(viewModel))
	}
}
