/*
 * Shows the presenter's items as two kinds of row: an order header when an item has an order,
 * otherwise a voucher row. The layout resource id serves as the view type, so onCreateViewHolder
 * picks the binding and holder from it. Binding near the end of the list calls onEndReached so the
 * owner can load the next page. Header rows show an order's prices, payment status, used count,
 * image and optional delivery tracking. Voucher rows show the code as text and as a barcode. Each
 * click listener is given the item or code, the adapter and the holder.
 */
package app.myvouchers

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.barcode.BarcodeEncoder
import app.basket.BasketClickListener
import app.binding.ItemVoucherBottomBinding
import app.binding.ItemVoucherTopBinding
import app.format.TextFormatter
import app.thankyou.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.WriterException
import com.rennerel.metrodealandroid.R
import app.location.DeliveryProvider
import images.DrawableResolver
import app.base.BaseViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VoucherListAdapter(
    val presenter: MyVouchersPresenter
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Set by the owner; while it is null, reaching the end does nothing.
     */
    var onEndReached: (() -> Unit)? = null

    /**
     * The presenter's getItems is read on each call rather than stored here, so count, view type
     * and binding all depend on that list.
     */
    override fun getItemCount(): Int = presenter.getItems().size

    override fun getItemViewType(position: Int): Int {
        // Any item with a null order gets the bottom layout.
        return if (presenter.getItems()[position].order != null) R.layout.item_voucher_top else R.layout.item_voucher_bottom
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = presenter.getItems()[position]
        holder.bind(item)

        // Ask for the next page when the list is five items from its end
        if (position == (presenter.getItems().size - 5).coerceAtLeast(0)) {
            // For 12 items this fires when position 7 is bound; for 3 items the target is clamped
            // to 0, so it fires on the first row. It fires again each time that position is
            // rebound, so the handler can receive repeated calls.
            onEndReached?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the top layout falls through to the bottom layout, matching the
        // two outcomes of getItemViewType.
        return when (viewType) {
            R.layout.item_voucher_top -> {

                val binding = ItemVoucherTopBinding.inflate(inflater, parent, false)
                TopVoucherViewHolder(binding)
            } else -> {
                val binding = ItemVoucherBottomBinding.inflate(inflater, parent, false)
                BottomVoucherViewHolder(binding)
            }
        }
    }

    /**
     * Binds an order header from an OrderListItem whose order is present.
     */
    inner class TopVoucherViewHolder(
        val binding: ItemVoucherTopBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: Any) {
            // Items that are not OrderListItem are left unbound.
            if(item is OrderListItem) {
                val order = item.order
                if (order != null) {
                    binding.tvSubTitle.text = order.dealTitle
                    binding.tvTitle.text = order.supplierName
                    binding.tvTotal.text = order.totalBought.toString()

                    // Passes voucherPrice and the price placeholder string to TextFormatter with
                    // tvPrice as the target; the discount and used count below use the same call
                    // shape.
                    TextFormatter.setFormattedText(
                        arrayOf(order.voucherPrice),
                        1,
                        getString(R.string.placeholder_price),
                        "format(format, *args)",
                        binding.tvPrice
                    )

                    TextFormatter.setFormattedText(
                        arrayOf(order.dealDiscount),
                        1,
                        getString(R.string.placeholder_off),
                        "format(format, *args)",
                        binding.tvOff
                    )
                    binding.tvDate.text = order.dateOfPurchase

                    // Selection is looked up by the order id as a string.
                    val orderId = order.orderId.toString()
                    // Selected orders get 270° and others 90°; both branches set the rotation
                    // because holders are recycled.
                    if (presenter.isOrderSelected(orderId)) {
                        binding.imgToggle.rotation = 270f

                    } else {
                        binding.imgToggle.rotation = 90f

                    }


                    // Only status 1 leaves the toggle arrow visible; 2, 3 and any other value hide
                    // it. Every branch sets the icon and text, so a recycled row shows nothing
                    // from an earlier order's status.
                    when (order.paymentStatus) {
                        1 -> {
                            binding.imgStatus.setImageResource(R.drawable.ic_checked)
                            binding.tvPaymentStatus.text =
                                getString(R.string.paid)
                            binding.tvPaymentStatus.setTextColor(
                                getColor(
                                    R.color.colorPrimary
                                )
                            )
                            binding.imgToggle.visibility = View.VISIBLE

                        }

                        2 -> {
                            binding.imgStatus.setImageResource(R.drawable.ic_pending)
                            binding.tvPaymentStatus.text =
                                getString(R.string.pending)
                            binding.tvPaymentStatus.setTextColor(
                                getColor(
                                    R.color.red
                                )
                            )
                            binding.imgToggle.visibility = View.INVISIBLE

                        }

                        3 -> {
                            binding.imgStatus.setImageResource(R.drawable.ic_for_review)
                            binding.tvPaymentStatus.text =
                                getString(R.string.for_review)
                            binding.tvPaymentStatus.setTextColor(
                                getColor(
                                    R.color.orange
                                )
                            )
                            binding.imgToggle.visibility = View.INVISIBLE

                        }

                        else -> {
                            binding.imgStatus.setImageDrawable(null)
                            binding.tvPaymentStatus.text = ""
                            binding.imgToggle.visibility = View.INVISIBLE
                        }
                    }

                    val totalVouchers = order.totalVouchers
                    val usedVouchers = order.usedVouchers

                    // With 2 of 5 used, the count text is built from both numbers; with 5 of 5,
                    // the all-used string is shown; with 0 used, the icon and count are both
                    // hidden.
                    if (usedVouchers > 0) {
                        binding.imgUsedIcon.visibility =
                            View.VISIBLE
                        binding.tvUsedCount.visibility = View.VISIBLE

                        if (usedVouchers == totalVouchers) {
                            binding.tvUsedCount.text =
                                getString(R.string.used_voucher_all)
                        } else {
                            TextFormatter.setFormattedText(
                                arrayOf(usedVouchers, totalVouchers),
                                2,
                                getString(R.string.used_voucher_count),
                                "format(format, *args)",
                                binding.tvUsedCount
                            )
                        }

                    } else {
                        binding.imgUsedIcon.visibility = View.GONE
                        binding.tvUsedCount.visibility = View.GONE
                    }

                    val url = order.dealImage

                    // The placeholder thumbnail is shown until dealImage loads.
                    Glide.with(binding.root.context).load(url)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_placeholder_thumbnail)
                        )
                        .into(binding.imgImage)

                    // Hidden first so that a recycled row keeps no tracking link from an earlier
                    // order; only the LALAMOVE branch below shows it again.
                    binding.llTrackDelivery.visibility = View.GONE

                    val serviceModeString = order.serviceMode

                    // Safely find the DeliveryProvider enum
                    val provider: DeliveryProvider? = serviceModeString?.let { mode ->
                        DeliveryProvider.values().find { it.type == mode }
                    }

                    if (provider != null) {
                        when (provider) {
                            DeliveryProvider.LALAMOVE -> {
                                // Delivery tracking is offered until the order is marked delivered
                                if (order.isDelivered?.toInt() != 1) {
                                    // The used count gives way to the tracking link, even if it
                                    // was made visible above.
                                    binding.tvUsedCount.visibility = View.GONE
                                    binding.llTrackDelivery.visibility = View.VISIBLE
                                    // ActionClickListener receives the code 7, this adapter and
                                    // this holder.
                                    binding.llTrackDelivery.setOnClickListener(
                                        ActionClickListener(
                                            7,
                                            this@VoucherListAdapter,
                                            this
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
                // Attached on every bind of an OrderListItem, with or without an order, using the
                // same code 7, adapter and holder as the tracking listener.
                binding.llHeaderTop.setOnClickListener(BasketClickListener(7, this@VoucherListAdapter, this))

            }
        }

    }

    /**
     * Binds a voucher row: the code as text and as a barcode bitmap, the claimed marker and the
     * details button.
     */
    inner class BottomVoucherViewHolder(
        val binding: ItemVoucherBottomBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * The barcode's pixel size is computed once per holder from 200 by 65 dp and reused for
         * every voucher that holder binds.
         */
        private val barcodeWidth = DisplayUtils.dpToPx(binding.root.context, 200f).toInt()
        private val barcodeHeight = DisplayUtils.dpToPx(binding.root.context, 65f).toInt()

        override fun bind(item: Any) {
            if (item is OrderListItem) {
                val voucher = item.voucher
                if (voucher != null) {
                    binding.tvVoucherCode.text = voucher.voucherCode

                    val barcodeText = voucher.voucherCode
                    var bitmap: Bitmap? = null
                    // Only WriterException is caught here; it is recorded and the bitmap stays
                    // null.
                    try {
                        bitmap = BarcodeEncoder.encode(barcodeText, barcodeWidth, barcodeHeight)
                    } catch (e: WriterException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // The bitmap, which may be null, is loaded with disk caching turned off, using
                    // the placeholder options from DrawableResolver with centre crop.
                    Glide.with(binding.root.context)
                        .asDrawable()
                        .load(bitmap)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .apply(
                            DrawableResolver.resolve(
                                R.drawable.ic_placeholder_thumbnail
                            ).centerCrop()
                        )
                        .into(binding.imgImage)
                    // Both branches set visibility so that recycled rows do not keep the marker;
                    // INVISIBLE keeps its space in the layout.
                    if (voucher.isClaimed) {
                        binding.imgUsed.visibility = View.VISIBLE
                    } else {
                        binding.imgUsed.visibility = View.INVISIBLE
                    }
                }
                // The listener takes the whole item, so it is attached even when voucher is null.
                binding.btnViewDetails.setOnClickListener(
                    VoucherCodeClickListener(item, this@VoucherListAdapter, this)
                )
            }
        }
    }
}
