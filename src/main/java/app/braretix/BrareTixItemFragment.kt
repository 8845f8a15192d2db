/*
 * Shows one panel of a five-panel how-to-buy walkthrough. The fragment reads a position and a
 * category from its arguments, picks the drawable for that pair and loads it with Glide into the
 * panel's image. It shows the action button only on the last panel. Arguments must be set through
 * newInstance before the fragment is added, since onActivityCreated reads them back under the same
 * keys. The view binding lives from onCreateView to onDestroyView. All the work on it happens in
 * onActivityCreated, which the framework calls after onCreateView. The first and last panels look
 * the same in every category; only panels 1 to 3 change with the category.
 */
package app.braretix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.databinding.ItemHowToBuyBinding
import app.base.BaseFragment

internal class BrareTixItemFragment : BaseFragment() {

    /**
     * Holds the inflated views between onCreateView and onDestroyView; it is null outside that
     * span, so each binding!! in this class assumes the view exists.
     */
    private var binding: ItemHowToBuyBinding? = null

    companion object {

        private const val defaultPosition = 0

        /**
         * Builds a panel with its arguments bundled. Position defaults to 0, so a caller that
         * names only the category gets the first panel. Category has no default and must always be
         * passed, by name when position is left out.
         */
        fun newInstance(position: Int = defaultPosition, category: Int) =

            BrareTixItemFragment().apply {

                val args = Bundle()

                args.putInt("POSITION", position)
                // Stored under the same key string that BrareTixFragment uses for its own category
                // argument.
                args.putInt("HOW_TO_BUY_CATEGORY", category)

                arguments = args
            }

    }

    /**
     * Fills in the panel from the arguments. With no arguments no image is requested and the
     * button keeps its layout visibility, but the click listener further down is still set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without POSITION shows the
            // first panel and one without a category uses category 0.
            val position = args.getInt("POSITION")
            val category = args.getInt("HOW_TO_BUY_CATEGORY")

            // Only the fifth panel, position 4, carries the action button; on every other position
            // it is GONE, so it takes no space in the layout.
            if (position == 4) {
                binding!!.actionButton.visibility = View.VISIBLE
            } else {
                binding!!.actionButton.visibility = View.GONE
            }

            // Category picks which image set panels 1 to 3 use. A category outside 0 to 2 matches
            // no branch, so no image is requested and the image view keeps whatever the layout
            // gives it.
            when (category) {
                // vouchers
                0 -> {
                    // Position picks the panel image within the set; for example category 0,
                    // position 2 loads how_to_buy_voucher_2 and the button stays hidden.
                    when (position) {
                        0 -> {
                            binding!!.iconImage.let {
                                // DATA keeps the unmodified source in Glide's disk cache, and
                                // dontAnimate stops the default transition so the image appears
                                // without fading in; every branch uses these same options.
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        1 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_voucher_1).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        2 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_voucher_2).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        3 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_voucher_3).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        4 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.last_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        else -> {
                            // Any position outside 0 to 4 falls back to the first panel image, so
                            // the panel still shows a picture.
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                    }
                }
                // products
                1 -> {
                    // Same pattern as the vouchers set, with positions 1 to 3 swapping in product
                    // images; for example position 3 loads how_to_buy_product_3.
                    when (position) {
                        0 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        1 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_product_1).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        2 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_product_2).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        3 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_product_3).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        4 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.last_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        else -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                    }
                }
                // travel
                2 -> {
                    // Travel follows the same pattern: positions 1 to 3 load the travel images,
                    // and 0 and 4 use the shared first and last panels.
                    when (position) {
                        0 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        1 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_travel_1).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        2 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_travel_2).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        3 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.how_to_buy_travel_3).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        4 -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.last_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                        else -> {
                            binding!!.iconImage.let {
                                Glide.with(this).load(R.drawable.first_panel_how_to_buy).apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate()
                                ).into(it)
                            }
                        }
                    }
                }
            }

        }

        //implement the listener
        binding!!.actionButton.setOnClickListener(
            ClickDispatcher(
                20,
                this
            )
        )

    }

    /**
     * Inflates the panel layout without attaching it, since the fragment manager adds the returned
     * view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.item_how_to_buy, container, false)
        // Kept in the field so that onActivityCreated, which runs later, can reach the button and
        // the image.
        binding = ItemHowToBuyBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment instance may
        // live on; a new view gets a new binding through onCreateView.
        binding = null
    }
}
