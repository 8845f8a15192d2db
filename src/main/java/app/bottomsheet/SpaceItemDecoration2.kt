/*
 * Adds spacing around RecyclerView items according to their position and the scroll direction.
 * GridLayoutManager extends LinearLayoutManager, so the first branch reads its orientation, and
 * any other or missing manager counts as horizontal. In a horizontal list the first item takes the
 * left edge, every item but the last puts spacing on its right, and the last takes the right edge.
 * In a vertical list every item keeps left and right, the first takes top and bottom, and inner
 * ones put spacing below.
 */
package app.bottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration2(
    private val spacing: Int,
    private val left: Int = spacing,
    private val top: Int = spacing,
    private val right: Int = spacing,
    private val bottom: Int = spacing
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        val lo = parent.layoutManager?.let { layoutManager ->
            when (layoutManager) {
                is LinearLayoutManager -> layoutManager.orientation
                is GridLayoutManager -> layoutManager.orientation
                else -> LinearLayoutManager.HORIZONTAL
            }
        } ?: LinearLayoutManager.HORIZONTAL

        when (lo) {
            LinearLayoutManager.HORIZONTAL -> {
                when {
                    // A single-item list lands here, so its right side gets spacing rather than
                    // right.
                    adapterPosition == 0 -> {
                        outRect.set(left, top, spacing, bottom)
                    }
                    adapterPosition < parent.adapter!!.itemCount - 1 -> {
                        outRect.set(0, top, spacing, bottom)
                    }
                    else -> {
                        outRect.set(0, top, right, bottom)
                    }
                }
            }
            else -> {
                when {
                    adapterPosition == 0 -> {
                        // With spacing 8 and the defaults, item 0 has 8 below it and item 1 none
                        // above, so each gap between rows is 8.
                        outRect.set(left, top, right, bottom)
                    }
                    adapterPosition < parent.adapter!!.itemCount - 1 -> {
                        outRect.set(left, 0, right, spacing)
                    }
                    else -> {
                        outRect.set(left, 0, right, bottom)
                    }
                }
            }
        }
    }
}
