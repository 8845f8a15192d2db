/*
 * Shows paged gifts in a RecyclerView. The differ supplies each row's GiftDetail, and the holder
 * fills a card with the image, amount, names and optional sections. Row buttons call back into the
 * presenter by adapter position. The diff callback matches rows by id and compares contents by
 * equality, so only changed gifts are rebound. Images load through Glide into a GiftImageTarget
 * that the holder keeps, so a reused row can cancel its previous load.
 */
package app.dalnerix.mygifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.ItemMyDalnerixBinding
import app.location2.ItemClickListener
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import app.model.GiftDetail

class MyGiftsAdapter(
    val presenter: MyGiftsPresenter
) : RecyclerView.Adapter<MyGiftsAdapter.MyGiftViewHolder>() {

    /** Holds the paged gifts; reading a row asks the paged list to load the pages around it. */
    val differ: AsyncPagedListDiffer<GiftDetail> =
        AsyncPagedListDiffer(this, MyGiftsDiffCallback())

    /**
     * Includes placeholder rows when the paged list uses them, so the count can be larger than the
     * number of gifts loaded so far.
     */
    override fun getItemCount(): Int = differ.itemCount

    override fun onBindViewHolder(holder: MyGiftViewHolder, position: Int) {
        // A gift not loaded yet is a placeholder: the row is bound again once its page loads.
        val gift = differ.getItem(position) ?: return
        holder.bind(gift)

        // The listeners read the holder's current position when clicked, so a row that moves
        // without being rebound acts on its new position.
        holder.binding.btnEdit.setOnClickListener { v ->
            val pos = holder.adapterPosition
            // Action 0 makes ActionClickListener open the gift detail; NO_POSITION means the row
            // is being removed or is not laid out, so the click is dropped.
            if (pos != RecyclerView.NO_POSITION) ActionClickListener(this, pos, 0).onClick(v)
        }
        holder.binding.ivPasteID.setOnClickListener { v ->
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) ItemClickListener(this, pos, 2).onClick(v)
        }
        holder.binding.ivPasteGiftCode.setOnClickListener { v ->
            val pos = holder.adapterPosition
            // Action 1 falls to ActionClickListener's else branch, which copies the gift code.
            if (pos != RecyclerView.NO_POSITION) ActionClickListener(this, pos, 1).onClick(v)
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGiftViewHolder =
        MyGiftViewHolder(
            ItemMyDalnerixBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class MyGiftViewHolder(val binding: ItemMyDalnerixBinding) :
        BaseViewHolder(binding.root) {

        // Holds the last Glide target for this holder, so a rebind can clear its pending load
        // before starting a new one; otherwise an old image could land on a reused row.
        private var imageTarget: GiftImageTarget? = null

        override fun bind(item: Any) {
            if (item is GiftDetail) {


                val context = binding.root.context

                imageTarget?.let { Glide.with(binding.root).clear(it) }
                // dontTransform keeps Glide from resizing the bitmap; GiftImageTarget does its own
                // fit-to-view scaling.
                imageTarget = Glide.with(binding.root)
                    .asBitmap()
                    .load(item.template)
                    .dontTransform()
                    .into(GiftImageTarget(this))

                binding.dalnerixCard.apply {
                    tvPrice.text = context.getString(R.string.placeholder_price_double, item.amount)

                    // A null or empty detail value falls back to a default string, so a gift with
                    // no recipient shows the default recipient text.
                    tvRecipient.text = item.getDetailValue(GiftDetail.DetailField.RECIPIENT).takeIf { !it.isNullOrEmpty() }
                        ?: getString(R.string.default_recepient)

                    tvSender.text = item.getDetailValue(GiftDetail.DetailField.SENDER).takeIf { !it.isNullOrEmpty() }
                        ?: getString(R.string.default_sender)

                    tvGreeting.text = item.getDetailValue(GiftDetail.DetailField.TITLE).takeIf { !it.isNullOrEmpty() }
                        ?: getString(R.string.default_greeting)
                }

                // The value is turned into a string before the comparison, so a stored 1 counts
                // whatever its type; a null becomes "null" and does not count.
                val isDoLater = "${item.getDetailValue(GiftDetail.DetailField.DO_LATER)}" == "1"
                binding.btnEdit.visibility = if (isDoLater) View.VISIBLE else View.GONE

                val message = item.getDetailValue(GiftDetail.DetailField.MESSAGE)
                // A do-later gift with no message shows the do-later prompt, and any non-empty
                // message wins; otherwise the text is cleared so a reused row shows no old
                // message.
                binding.dalnerixCard.tvMessage.text = when {
                    isDoLater && message.isNullOrEmpty() -> getString(R.string.dalnerix_dolater)
                    !message.isNullOrEmpty() -> message
                    else -> ""
                }

                // Each optional section below is shown only when its value is non-blank and hidden
                // otherwise; both branches matter because holders are reused.
                val code = item.code.orEmpty()
                if (code.isNotBlank()) {
                    binding.llGiftCode.visibility = View.VISIBLE
                    binding.tvGiftCode.text = code
                } else {
                    binding.llGiftCode.visibility = View.GONE
                }

                val txId = item.transactionID.orEmpty()
                if (txId.isNotBlank()) {
                    binding.llTransID.visibility = View.VISIBLE
                    binding.tvTransactionID.text = txId
                } else {
                    binding.llTransID.visibility = View.GONE
                }

                val email = item.email.orEmpty()
                if (email.isNotBlank()) {
                    binding.llSentTo.visibility = View.VISIBLE
                    binding.tvEmailSent.text = email
                } else {
                    binding.llSentTo.visibility = View.GONE
                }

                // Delivery status follows the email rather than a field of its own. It shows only
                // for gifts sent to an email, as delivered when delivered is 1 and as pending for
                // any other value.
                val status = if (item.delivered == 1) getString(R.string.delivered) else getString(R.string.pending)
                if (email.isNotBlank()) {
                    binding.llDeliveryStatus.visibility = View.VISIBLE
                    binding.tvDeliveryStatus.text = status
                } else {
                    binding.llDeliveryStatus.visibility = View.GONE
                }

                val date = item.deliveryDate.orEmpty()
                if (date.isNotBlank()) {
                    binding.llDeliveryDate.visibility = View.VISIBLE
                    binding.tvDeliveryDate.text = date
                } else {
                    binding.llDeliveryDate.visibility = View.GONE
                }

                val paymentType = item.paymentType.orEmpty()
                if (paymentType.isNotBlank()) {
                    binding.llPaymentMethod.visibility = View.VISIBLE
                    binding.tvPaymentMethod.text = paymentType
                } else {
                    binding.llPaymentMethod.visibility = View.GONE
                }
            }
        }


    }

    class MyGiftsDiffCallback : DiffUtil.ItemCallback<GiftDetail>() {
        override fun areItemsTheSame(oldItem: GiftDetail, newItem: GiftDetail): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GiftDetail, newItem: GiftDetail): Boolean {
            return oldItem == newItem
        }
    }
}
