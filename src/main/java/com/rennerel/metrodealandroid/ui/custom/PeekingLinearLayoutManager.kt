package com.rennerel.metrodealandroid.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal LinearLayoutManager whose items take peekThreshold of the list's width, so the next
 * item peeks in at the edge. peekingBehavior 2 sizes items that way; any other value leaves the
 * items' own widths.
 */
class PeekingLinearLayoutManager(context: Context? = null) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    var peekingBehavior = 0
    /**
     * The default of 1 makes an item fill the whole inner width, so nothing peeks.
     */
    var peekThreshold = 1f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        peek(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        peek(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context, attrs: android.util.AttributeSet): RecyclerView.LayoutParams =
        peek(super.generateLayoutParams(c, attrs))

    private fun peek(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Before the first layout, width is 0 and the item keeps its own width. Sizing is applied
        // only when params are generated, so items that already exist keep their width when the
        // list is resized.
        if (peekingBehavior == 2 && width > 0) {
            // Example: width 1000, padding 20 at each end, threshold 0.8 gives (1000 - 40) * 0.8 =
            // 768 pixels.
            lp.width = ((width - paddingStart - paddingEnd) * peekThreshold).toInt()
        }
        return lp
    }
}
