package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A confirmation sheet whose button (GenericClickListener kind 9) only dismisses it. */
class ConfirmSheet : BottomSheetDialogFragment()
