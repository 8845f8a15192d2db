/*
 * Spaces items in pairs by giving each child a horizontal offset based on its layout position.
 */
package app.bottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item spacer for recycler views.
 */
class SpaceItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildLayoutPosition(view)
        // Odd positions get left spacing and even ones right spacing: position 3 gives 3 % 2 = 1,
        // so left; position 4 gives 0, so right.
        if (position % 2 > 0) {
            outRect.left = spacing
        } else {
            outRect.right = spacing
        }
    }
}
