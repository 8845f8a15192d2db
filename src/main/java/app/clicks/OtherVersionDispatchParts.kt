package app.clicks

// Dispatcher branches for classes of another version of the app that this tree does not hold
// (nearby.MapFragment with task.MultiRunnable, the address presenter's paged render, a user
// profile fragment, a saved-address adapter, a removable-items adapter, a delivery-options
// adapter). Nothing in the app creates the dispatchers with these kinds, so this file stays out of
// the build (left-out.txt); each dispatcher keeps the app's kinds.

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.address2.AddressPresenter
import app.model.SavedAddress
import app.thankyou.AppSession
import app.util.OnceValue
import com.google.android.gms.maps.model.LatLng

/**
 * Holds the branches by kind for each dispatcher method. An unlisted kind does nothing, except in
 * onChanged, where every kind other than 16 is taken as the address presenter.
 */
object OtherVersionDispatchParts {
    // MultiCallback.onChanged
    fun onChanged(kind: Int, target: Any?, event: Any?) {
        when (kind) {
            16 -> {
                val cb = target as MapFragment
                val onceValue = event as OnceValue<*>
                // getContentIfNotHandled returns the value only once, so a location event is not
                // replayed after a configuration change.
                val it = onceValue.getContentIfNotHandled() as LatLng?
                if (it != null) {
                    val task = MultiRunnable(21, cb, it)
                    val activity = cb.hostActivity
                    if (activity != null) {
                        // Nothing is moved when the fragment is not attached to an activity.
                        activity.runOnUiThread(task)
                    }
                }
            }
            else -> {
                val cb = target as AddressPresenter
                val moduleLoadState = event as k2.i_2
                // Any event in that branch is cast to k2.i_2, so an event of another type throws.
                cb.view.render(moduleLoadState)
            }
        }
    }

    // ViewClickListener.onClick
    fun onClick(mode: Int, target: Any, view: View) {
        when (mode) {
            27 -> (target as UserProfileFragment).apply {
                // Progress shows and the button disables before the fetch; if there is no login or
                // the userId is not numeric, toInt fails or the chain is null and the fetch is
                // skipped, leaving them in that state.
                binding.progressBar.visibility = View.VISIBLE
                binding.actionButton.isEnabled = false
                // Parsing to Int and back to String normalizes the id, for example "007" becomes
                // "7"; a non-numeric id throws NumberFormatException.
                AppSession.currentLogin?.userId?.toInt()?.let {
                    presenter.fetchUserData(it.toString(), ProfileCallback(this))
                }
            }
        }
    }

    // BasketClickListener.onClick
    fun onClick(kind: Int, target: Any, payload: Any, view: View?) {
        when (kind) {
            9 -> {
                val adapterTarget = target as SavedAddressAdapter
                val cartTarget = payload as SavedAddress
                // With no click handler set, the click is dropped.
                adapterTarget.onAddressClick?.invoke(cartTarget)
            }
        }
    }

    // ListItemClickListener.onClick
    fun onListItemClick(i: Int, ad: RecyclerView.Adapter<*>, rc: Int, view: View) {
        when (i) {
			1 -> {
				ad as RemovableAdapter
				// rc is the tapped row's position in the adapter.
				ad.presenter.onRemove(rc)
			}
			6 -> {
				ad as DeliveryOptionsAdapter
				// Passes the item itself rather than its index, so the callback does not depend on
				// later list positions.
				ad.onItemSelected?.invoke(ad.items[rc])
			}
        }
    }
}
