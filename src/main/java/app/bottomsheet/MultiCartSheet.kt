/*
 * Lists cart items in a bottom sheet and reports a tapped item to the hosting activity. The caller
 * must assign cartItems before the lifecycle reaches onActivityCreated. That step builds the
 * adapter, registers this sheet as its click listener and loads a copy of the list. onCreateDialog
 * styles the window, onCreateView checks for the two required children and builds the binding, and
 * onItemClick handles the selection.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DualFrameListBinding
import app.model.CartItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.telvatix.menudealdetail.TelvaTixDetailActivity
import telvatix.ui.CartItemAdapter

/**
 * Lists cart items for selection. Tapping an item forwards it to TelvaTixDetailActivity and closes
 * the sheet.
 */
class MultiCartSheet() : BottomSheetDialogFragment(), CartItemAdapter.ItemClickListener {

    companion object {

        val DEFAULT_MODE = 0
    }

    /**
     * View binding for this bottom sheet.
     */
    lateinit var binding: DualFrameListBinding

    /**
     * Multi cart adapter.
     */
    lateinit var multiCartAdapter: CartItemAdapter

    /**
     * Nothing here assigns it, so onActivityCreated throws UninitializedPropertyAccessException if
     * the caller never set it, as happens when the system recreates the sheet.
     */
    lateinit var cartItems: List<CartItem>

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_multi_cart, null, false)
        // Every required child must be present; a missing one fails with its resource name.
        var missingId = R.id.flBtnMakeAnother
        val btnMakeAnother = ViewBindings.findChildViewById(view, R.id.flBtnMakeAnother) as FrameLayout?
        if (btnMakeAnother != null) {
            missingId = R.id.rvMultiCartItems
            val rvMultiCartItems = ViewBindings.findChildViewById(view, R.id.rvMultiCartItems) as RecyclerView?
            if (rvMultiCartItems != null) {
                binding = DualFrameListBinding(view as FrameLayout, btnMakeAnother, rvMultiCartItems)



                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        multiCartAdapter = CartItemAdapter()
        multiCartAdapter.listener = this
        with (binding.list) {
            // With no item animator, the full reload below shows without change animations.
            itemAnimator = null
            adapter = multiCartAdapter
            layoutManager = LinearLayoutManager(
                this@MultiCartSheet.view?.context, LinearLayoutManager.VERTICAL, false
            )

            isNestedScrollingEnabled = false
        }



        // Copied into a new ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        multiCartAdapter.mCartItems = ArrayList(cartItems)
        multiCartAdapter.notifyDataSetChanged()

        // Apart from picking an item, tapping contentFrame is the only way the code here closes
        // the sheet.
        binding.contentFrame.setOnClickListener {   dismiss()  }


    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog.window != null) {
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The dialog is made non-cancelable, and all four settings are skipped when it has no
            // window.
            dialog.setCancelable(false)
        }
        return dialog
    }

    override fun onItemClick(cartItem: CartItem) {

        val activity = this.activity
        // With no attached activity, the click is ignored and the sheet stays open.
        if (activity != null) {
            // Only TelvaTixDetailActivity receives the item. Any other host just closes the sheet.
            if (activity is TelvaTixDetailActivity) {
                activity.onItemClick(cartItem)
            }
            this.dismiss()
        }
    }
}
