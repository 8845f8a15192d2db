/*
 * A horizontal row of page-indicator dots, one ImageView per page. setMaxSize rebuilds the row,
 * and setCurrentIndex moves the selected drawable from the previous dot to the requested one. With
 * maxSize starting at 0, the row is empty until setMaxSize is called.
 */
package com.rennerel.metrodealandroid.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.rennerel.metrodealandroid.R
import app.thankyou.DisplayUtils
import androidx.core.view.get

class PageIndicatorView(context: Context, attrSet: AttributeSet) :
    LinearLayout(context, attrSet) {

    private var maxSize = 0
    private var currentIndex = 0

    init {
        orientation = HORIZONTAL

        rebuildIndicators()
    }

    private fun rebuildIndicators() {
        removeAllViews()
        // The old dots are gone, so the index returns to 0, and no dot shows as selected until
        // setCurrentIndex is called.
        currentIndex = 0

        repeat(maxSize) {
            ImageView(context).apply {
                // Added before its params are read, since addView assigns the LinearLayout default
                // params that are then edited.
                addView(this)
                val params = this.layoutParams as LayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // 5dp on each side gives a 10dp gap between neighbouring dots.
                params.marginStart = DisplayUtils.dpToPx(context, 5F).toInt()
                params.marginEnd = DisplayUtils.dpToPx(context, 5F).toInt()
                layoutParams = params
                setImageResource(R.drawable.drawable_indicator_non_selected)
            }
        }
    }

    fun setCurrentIndex(index: Int) {

        // Indices at or past the number of dots are ignored, leaving the current selection
        // unchanged.
        if (index >= this.childCount) return

        //Reset previous icon
        (this[currentIndex] as? ImageView)?.apply {
            setImageResource(R.drawable.drawable_indicator_non_selected)
        }

        currentIndex = index.coerceIn(0, maxSize)

        //Adjust new icon
        (this[currentIndex] as? ImageView)?.apply {
            setImageResource(R.drawable.drawable_indicator_selected)
        }
    }

    fun setMaxSize(size: Int) {
        this.maxSize = size
        rebuildIndicators()
    }
}
