package app.braretix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennerel.metrodealandroid.R
import app.binding.PagerWithIndicatorBinding
import app.base.BaseFragment

/**
 * Pager screen that shows the how-to-buy panels for one category and keeps the page indicator in
 * step with the pager.
 */
class BrareTixFragment : BaseFragment() {

    lateinit var adapter: BrareTixPagerAdapter

    /**
     * Null outside the view's lifetime; set in onCreateView and cleared in onDestroyView, so every
     * use must fall between them.
     */
    var binding: PagerWithIndicatorBinding? = null

    companion object {

        private const val defaultCategory = 0

        fun newInstance(category: Int = defaultCategory) =
            BrareTixFragment().apply {

                //fragment arguments function like key value bundles
                val args = Bundle()

                // The same key is read back in onActivityCreated; both must change together.
                args.putInt("HOW_TO_BUY_CATEGORY", category)

                arguments = args

            }
    }

    /**
     * Runs after onCreateView, so binding is already set here; without arguments nothing is wired
     * and the pager stays empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //get the arguments
        val args = arguments

        if (args != null) {

            //get the category passed
            val category = args.getInt("HOW_TO_BUY_CATEGORY")

            //set up the adapter
            adapter = BrareTixPagerAdapter(childFragmentManager, category)
            //set up the fragment with the correct adapter category and adapter
            adapter.category = category
            binding!!.pager.adapter = adapter
            // Five dots, matching the five panels (positions 0 to 4) that BrareTixItemFragment
            // draws.
            binding!!.indicator.setMaxSize(5)
            binding!!.indicator.setCurrentIndex(0)
            adapter.notifyDataSetChanged()
            //implement the page change listener
            binding!!.pager.addOnPageChangeListener(PageChangeListener(this))

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_how_to_buy_vouchers, container, false)
        binding = PagerWithIndicatorBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment itself stays on the
        // back stack.
        binding = null
    }

}
