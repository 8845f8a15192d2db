/*
 * Lets the user call a branch: a single number goes straight to the dialer, while several numbers
 * open a chooser sheet titled with the branch name.
 */
package app.locations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.bottomsheet.PhoneChooserDialog

class CallBranchAction(private val mapFragment: LocationsMapFragment) : (String, List<String>) -> Unit {

    override fun invoke(
        branchName: String,
        phoneNumbers: List<String>
    ) {
        // An empty list matches neither branch, so nothing happens.
        if (phoneNumbers.size == 1) {
            mapFragment.startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumbers.single(), null)
                )
            )
        } else if (phoneNumbers.size > 1) {
            val bottomSheetDialog = PhoneChooserDialog()
            // The numbers and title are passed as arguments before show, under the ITEMS and TITLE
            // keys.
            bottomSheetDialog.arguments = Bundle().apply {
                putStringArray("ITEMS", phoneNumbers.toTypedArray())
                putString("TITLE", branchName)
            }

            // Shown with the child fragment manager, so the dialog belongs to this map fragment.
            bottomSheetDialog.show(mapFragment.childFragmentManager, "BottomSheetCallDialog")
        }
    }
}
