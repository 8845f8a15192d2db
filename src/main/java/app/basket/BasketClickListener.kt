/*
 * Handles clicks from many list rows and screens with one View.OnClickListener, choosing the
 * action by the integer kind given at construction. Each kind fixes which types target and payload
 * must be. onClick casts both with as, so a mismatched pair throws ClassCastException at click
 * time, not when the listener is built. Actions either forward to a listener, presenter or
 * callback held by an adapter, start an activity, or show a phone chooser dialog. Kinds that need
 * a row index read it at click time from the view holder passed as payload.
 */
package app.basket

import android.content.Intent
import android.net.Uri
import android.view.View
import app.deal.ui.DealAdapter
import app.elderix.AdjustType
import app.elderix.EldeRixAdapter
import app.model.CartItem
import app.model.DealLocation
import app.model.Deal2
import app.model.MenuItem2
import app.model.SavedAddress
import app.myvouchers.VoucherListAdapter
import app.search.SearchResultDeal
import autocomplete.RecentSearchAdapter
import com.rennerel.metrodealandroid.view.contactus.ContactUsActivity
import com.rennerel.metrodealandroid.view.deal.detail.DealDetailActivity
import telvatix.ui.CartItemAdapter
import telvatix.ui.MenuAdapter
import telvatix.ui.SectionedAdapterItem
import app.bottomsheet.PhoneChooserDialog
import app.bottomsheet.SearchResultAdapter
import search3.DealsAdapter

class BasketClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    // The nearby deals list passes no kind: its rows are search-result deals (kind 4).
    constructor(holder: DealsAdapter.DealViewHolder, deal: SearchResultDeal) : this(4, holder, deal)

    override fun onClick(view: View?) {
        // Any kind without its own branch, including values not listed here, falls into the final
        // else branch.
        when (kind) {
            0 -> {
                val adapterTarget = target as CartAdapter
                // The cast to SectionedAdapterItem<CartItem> is unchecked because of type erasure.
                // It holds only when the item's value really is a CartItem, which CartAdapter
                // checks before attaching this listener.
                val cartTarget = payload as SectionedAdapterItem<CartItem>
                // If the adapter has no listener, the tap does nothing.
                adapterTarget.listener?.onQuantityChanged(AdjustType.INCREMENT, cartTarget.value)
            }
            1 -> {
                val adapterTarget = target as ContactUsActivity
                val cartTarget = payload as String
                // The URI is built by concatenation, so a payload of 12345 opens tel:12345 with
                // ACTION_VIEW.
                adapterTarget.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$cartTarget")))
            }
            2 -> {
                val adapterTarget = target as DealDetailActivity
                val cartTarget = payload as DealLocation
                // The location's phone field may hold several numbers. One number dials directly,
                // several open the chooser, and an empty result does nothing.
                val phoneNumbers = DealDetailActivity.parsePhoneNumbers(cartTarget.phoneNumber)
                if (phoneNumbers.size == 1) {
                    val phoneNumber = phoneNumbers.first()
                    // Uri.fromParts encodes the number as the scheme-specific part, and
                    // ACTION_DIAL only fills in the dialer without placing the call.
                    adapterTarget.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)),
                    )
                } else if (phoneNumbers.size > 1) {
                    // Several numbers: let the user pick one
                    PhoneChooserDialog.CallDialogLauncher.show(adapterTarget.supportFragmentManager, "", phoneNumbers)
                }
            }
            3 -> {
                val adapterTarget = target as DealAdapter.DealViewHolder
                val cartTarget = payload as Deal2
                DealDetailActivity.start(adapterTarget.binding.root.context, cartTarget.dealId)
            }
            4 -> {
                val adapterTarget = target as DealsAdapter.DealViewHolder
                val cartTarget = payload as SearchResultDeal
                // Unlike kind 3, the search-result deal id goes through toLong before the same
                // detail screen is opened.
                DealDetailActivity.start(adapterTarget.binding.root.context, cartTarget.dealId.toLong())
            }
            5 -> {
                val adapterTarget = target as MenuAdapter
                val cartTarget = payload as SectionedAdapterItem<CartItem>
                // Passes the unwrapped item value to the menu adapter's listener, and a null
                // listener ignores the tap.
                adapterTarget.listener?.onMenuItemClicked(cartTarget.value)
            }
            6 -> {
                val adapterTarget = target as CartItemAdapter
                val cartTarget = payload as CartItem
                adapterTarget.listener?.onItemClick(cartTarget)
            }
            7 -> {
                val adapterTarget = target as VoucherListAdapter
                val cartTarget = payload as VoucherListAdapter.TopVoucherViewHolder
                // adapterPosition is read at click time, so it follows the row's current position
                // rather than the one it had when bound; a tap while the list is changing
                // (NO_POSITION) does nothing.
                val position = cartTarget.adapterPosition
                if (position >= 0) {
                    adapterTarget.presenter.onVoucherClicked(position)
                }
            }
            8 -> {
                val adapterTarget = target as EldeRixAdapter
                val cartTarget = payload as MenuItem2
                adapterTarget.adjustQuantity(cartTarget, AdjustType.INCREMENT)
            }
            10 -> {
                val adapterTarget = target as RecentSearchAdapter
                val cartTarget = payload as RecentSearchAdapter.RecentSearchViewHolder
                // Same click-time position check as kind 7.
                val position = cartTarget.adapterPosition
                if (position >= 0) {
                    adapterTarget.presenter.onRecentSearchClicked(position)
                }
            }
            11 -> {
                val adapterTarget = target as PhoneChooserDialog.PhoneChooserAdapter
                val cartTarget = payload as PhoneChooserDialog.PhoneChooserViewHolder
                val position = cartTarget.adapterPosition
                if (position >= 0) {
                    // The position indexes the adapter's own items list, so the entry passed to
                    // onPhoneSelected is the one shown at that row when tapped.
                    adapterTarget.onPhoneSelected?.invoke(adapterTarget.items[position])
                }
            }
            else -> {
                // For every other kind, the target must be a SearchResultList and the payload its
                // view holder, and the tapped result is looked up by position as in kind 11.
                val adapterTarget = target as SearchResultAdapter.SearchResultList
                val cartTarget = payload as SearchResultAdapter.SearchResultViewHolder
                val position = cartTarget.adapterPosition
                if (position >= 0) {
                    adapterTarget.onResultClick?.invoke(adapterTarget.items[position])
                }
            }
        }
    }
}
