package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.ActionItemBinding
import app.model.AddOnOptionSelector
import app.model.CartItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.rennerel.metrodealandroid.R

/**
 * Confirms removal of one cart item. cartItem and listener are assigned by the screen that shows
 * the sheet; a sheet the system recreates has neither, so it closes.
 */
class RemoveCartItemSheet : BottomSheetDialogFragment() {

    /**
     * Invoked only when the user confirms with the remove button.
     */
    interface RemoveItemListener {
        fun onRemoveRequested(cartItem: CartItem)
    }

    /** A host that takes the confirmed removal as onRemoveItem (the cart screen). */
    interface Listener : RemoveItemListener {
        fun onRemoveItem(cartItem: CartItem)
        override fun onRemoveRequested(cartItem: CartItem) = onRemoveItem(cartItem)
    }

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
     */
    lateinit var binding: ActionItemBinding

    /**
     * Listener for callbacks.
     */
    var listener : RemoveItemListener? = null
    /**
     * The cart item to remove.
     */
    lateinit var cartItem : CartItem

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_remove_cart_item, null, false)
        // Every required child must be present; a missing one fails with its resource name.
        var missingId = R.id.btnRemove
        val btnRemove = ViewBindings.findChildViewById(view, R.id.btnRemove) as MaterialButton?
        if (btnRemove != null) {
            missingId = R.id.imgClose
            val imgClose = ViewBindings.findChildViewById(view, R.id.imgClose) as ImageView?
            if (imgClose != null) {
                missingId = R.id.tvRemoveItem
                val tvRemoveItem = ViewBindings.findChildViewById(view, R.id.tvRemoveItem) as TextView?
                if (tvRemoveItem != null) {
                    binding = ActionItemBinding(view as FrameLayout, btnRemove, imgClose, tvRemoveItem)


                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::cartItem.isInitialized) return dismiss()

        // The plain name is used when the item has no add-ons.
        val s = cartItem.menuName

        // Each add-on is converted to text by AddOnOptionSelector.instance and joined with "," and
        // no space. With add-ons rendered as "A" and "B", a "Burger" becomes "Burger with A,B"
        // before being inserted into the format string.
        binding.labelText.text = String.format(getString(R.string.remove_cart_item_verify), if (cartItem.selectedAddOns.isNotEmpty())
            "$s with " + cartItem.selectedAddOns.joinToString(",", transform = AddOnOptionSelector)
        else s )


        binding.actionButton.setOnClickListener {
            // With a null listener, confirming only closes the sheet.
            listener?.onRemoveRequested(cartItem)
            dismiss()
        }

        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }
}
