/*
 * Shows one sub category page: a banner carousel above a paged list of deals. onCreate reads the
 * ids and names that newInstance put in the arguments, onCreateView binds the layout, and
 * onActivityCreated creates the presenter, the list adapter and the banner pager. adapter and
 * bannerAdapter read the lateinit presenter and bannerDataSource, so both must be assigned before
 * those lines run. onResume starts the presenter, which then drives the view through submitItems,
 * clearItems, showContent and showLoadError. binding is only valid between onCreateView and
 * onDestroyView.
 */
package app.category

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import app.banner.BannerPagerAdapter as BannerAdapter
import app.banner.BannerSource
import app.base.BaseFragment
import com.rennerel.metrodealandroid.databinding.FragmentSubCategoryPageBinding
import app.model.Deal2
import app.bottomsheet.PagerAutoScroll as BannerAutoScroller
import app.bottomsheet.SpaceItemDecoration
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import java.lang.ref.WeakReference

class SubCategoryPageFragment : BaseFragment(), CategoryView {

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the setPresenter
     * override below; bannerDataSource needs the same for setBannerDataSource.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: CategoryPresenter
    @set:JvmName("assignBannerDataSource")
    lateinit var bannerDataSource: BannerSource
    lateinit var adapter: CategoryAdapter
    lateinit var bannerAdapter: BannerAdapter
    /**
     * Nullable because onDestroyView clears it; every binding!! below assumes the view currently
     * exists.
     */
    var binding: FragmentSubCategoryPageBinding? = null
    var autoScroller: BannerAutoScroller? = null
    /**
     * Stays -1 when no argument supplies a value; see onCreate.
     */
    var categoryId = -1
    var subCategoryId = -1
    var categoryName: String = ""
    var parentCategoryName: String = ""

    override fun setPresenter(presenter: CategoryPresenter) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean =  isFragmentAlive(this)

    override fun getViewContext(): Context = mActivity

    override fun showError(error: com.rennerel.metrodealandroid.base.BaseException) =
        showErrorSnackbar(error.getDisplayMessage(mActivity))

    override fun getLifecycleOwner(): LifecycleOwner
        = this

    override fun getFragment(): Fragment
        = this
    /**
     * True only while the lifecycle is exactly RESUMED, not merely started.
     */
    val isResumed2: Boolean
        get() = getLifecycleOwner().lifecycle.currentState == Lifecycle.State.RESUMED

    override fun setBannerDataSource(source: BannerSource) {
        this.bannerDataSource = source
    }

    /**
     * Only a non-empty list hides the placeholder; an empty list leaves it as it was, but is still
     * handed to the adapter.
     */
    override fun submitItems(list: PagedList<Deal2>) {
        if (!list.isEmpty()){
            binding!!.llPlaceholder.visibility=View.GONE
        }
        adapter.submitList(list)
    }

    /**
     * Only shows the placeholder; the adapter's current list is not touched.
     */
    override fun clearItems() {
        binding!!.llPlaceholder.visibility=View.VISIBLE
    }

    override fun openItem(id: Long) {
        DealDetailActivity.launch(getViewContext(), id)
    }

    /**
     * Stops the spinner that a pull to refresh started.
     */
    override fun showContent() {
        binding!!.swipeRefresh.isRefreshing = false
    }

    /**
     * Rebuilds the banner carousel from bannerDataSource: its banners replace the adapter's items,
     * and the banner frame is shown only when there is at least one.
     */
    override fun showLoadError() {
        bannerAdapter.items.clear()
        bannerAdapter.items.addAll(bannerDataSource.getBanners())
        bannerAdapter.notifyDataSetChanged()
        // With 4 banners, the pager below jumps to item 4 * 1000 / 2 = 2000, and the indicator
        // gets a max size of 4 with index 0.
        if (bannerDataSource.getBanners().isNotEmpty()) {
            binding!!.flBanner.visibility = View.VISIBLE
            // The scroller is created and started once; later calls reuse it.
            if (autoScroller == null){
                autoScroller = BannerAutoScroller(
                    this@SubCategoryPageFragment, WeakReference(binding!!.viewPager))
                autoScroller!!.start()
            }
            // To start auto-slider for the first time with 5 seconds delay
            Handler().postDelayed({ autoScroller?.start() }, 5000)
            // Start in the middle of the pages so the banners can be swiped both ways
            binding!!.viewPager.setCurrentItem(bannerDataSource.getBanners().size * 1000 / 2, false)
            binding!!.placeholderBannerPage.cardFrame.visibility=View.GONE
            binding!!.viewPager.visibility=View.VISIBLE
            binding!!.bannerPageIndicator.setMaxSize(bannerDataSource.getBanners().size)
            binding!!.bannerPageIndicator.setCurrentIndex(0)
        } else {
            // With no banners the whole banner frame is hidden.
            binding!!.flBanner.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter registers itself with this view
        CategoryPresenterImpl(this,categoryId,subCategoryId, categoryName, parentCategoryName)
        // The refresh spinner keeps running until showContent clears it.
        binding!!.swipeRefresh.setOnRefreshListener {
            presenter.reload()
        }
        // Needs presenter to be assigned already, by the constructor call above.
        adapter = CategoryAdapter(presenter)
        // A one column grid, so deals lay out as a single list.
        binding!!.recyclerView.layoutManager = GridLayoutManager(getViewContext(), 1)
        // getDimension returns pixels; toInt drops the fraction.
        val decoration = resources.getDimension(R.dimen.deals_padding).toInt()
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(decoration))
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = adapter

        binding!!.flBanner.viewTreeObserver.addOnGlobalLayoutListener(BannerLayoutListener(this))

        binding!!.viewPager.apply {
            // Keeps the pager's state out of the saved view hierarchy, so it is not restored when
            // the view is recreated.
            isSaveEnabled = false
            // With clipping off and equal side padding, parts of the neighbouring banners stay
            // visible at the edges.
            clipToPadding = false
            val inset = resources.getDimension(R.dimen.category_banner_padding).toInt()
            setPadding(inset, 0, inset, 0)
        }

        binding!!.viewPager.addOnPageChangeListener(BannerPageChangeListener(this))
        // childFragmentManager ties the banner page fragments to this fragment; bannerDataSource
        // must already be set at this point.
        bannerAdapter = BannerAdapter(childFragmentManager, bannerDataSource, true, resources.getString(R.string.screen_name_categories_list))
        binding!!.viewPager.adapter = bannerAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding!!.viewPager.offscreenPageLimit = 3
    }

    companion object {
        const val ZERO_VALUE = 0

        /** One page's fragment, with the arguments onCreate reads. */
        fun newInstance(categoryId: Int, subCategoryId: Int, categoryName: String, parentCategoryName: String) =
            SubCategoryPageFragment().apply {
                // These keys must match the ones onCreate reads.
                arguments = Bundle().apply {
                    putInt("CATEGORY_ID", categoryId)
                    putInt("SUB_CATEGORY_ID", subCategoryId)
                    putString("CATEGORY_NAME", categoryName)
                    putString("PARENT_CATEGORY_NAME", parentCategoryName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the fields keep their defaults of -1 and empty strings.
        arguments?.let {
            categoryId = it.getInt("CATEGORY_ID", -1)
            subCategoryId = it.getInt("SUB_CATEGORY_ID", -1)
            categoryName = it.getString("CATEGORY_NAME",  "")
            parentCategoryName = it.getString("PARENT_CATEGORY_NAME",  "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        val view = inflater.inflate(R.layout.fragment_sub_category_page, container, false)
        binding = FragmentSubCategoryPageBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any binding!! call after this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter is started again each time.
        presenter.start()
    }
}
