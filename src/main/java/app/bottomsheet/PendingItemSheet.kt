package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks to add the menu deal's pending cart item; its confirm button (GenericClickListener kind 12)
 * has the TelvaTix detail presenter save the item, then dismisses the sheet.
 */
class PendingItemSheet : BottomSheetDialogFragment()
