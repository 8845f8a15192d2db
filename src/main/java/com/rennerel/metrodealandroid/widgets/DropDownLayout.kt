/*
 * A collapsible section with a header from its binding (title, icon, toggle arrow, badge) and an
 * optional content view below it. The content comes either from the ddChildLayout XML attribute,
 * inflated at construction, or from setChildView. The `expanded` flag decides both the content's
 * visibility and which arrow is shown, and refreshArrow applies it. Header clicks, when enabled,
 * call onHeaderClick and then toggle. toggle only acts while a content view is present.
 */
package com.rennerel.metrodealandroid.widgets

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import compat.ContextColors
import com.rennerel.metrodealandroid.R
import app.binding.DropDownLayoutBinding

class DropDownLayout(context: Context, attrSet: AttributeSet) :
    LinearLayout(context, attrSet) {
    private var titleText: SpannableString = SpannableString("")
    val title: SpannableString
        get() = titleText
    /**
     * Starts true, but the constructor replaces it with the ddIsExpanded attribute, which defaults
     * to false.
     */
    var expanded = true
        private set
    private var showToggle = true
    private var childLayoutRes: Int = -1
    private var headerClickable = true
    var onHeaderClick: ((DropDownLayout) -> Unit)? = null
    private var iconResId: Int? = null
    private var childMarginStart: Int = 0
    private var childMarginEnd: Int = 0
    private var contentView: View? = null
    val childView: View?
        get() = contentView
    private var badgeCount: Int = 0
    private lateinit var binding: DropDownLayoutBinding

    init {
        orientation = LinearLayout.VERTICAL

        DropDownLayoutBinding.inflate(LayoutInflater.from(context), null, false).let {
            binding = it
            setBackgroundColor(ContextColors.getColor(context, R.color.white))
            addView(binding.root)
        }

        if (attrSet != null) {
            // Any attribute left out of the XML falls back to the default given in its get call.
            var a = context.obtainStyledAttributes(attrSet, R.styleable.DropDownLayout, 0, 0)
            titleText = SpannableString(a.getString(R.styleable.DropDownLayout_ddTitle) ?: "")
            childLayoutRes = a.getResourceId(R.styleable.DropDownLayout_ddChildLayout, -1)
            expanded = a.getBoolean(R.styleable.DropDownLayout_ddIsExpanded, false)
            iconResId = a.getResourceId(R.styleable.DropDownLayout_ddIcon, -1)
            showToggle = a.getBoolean(R.styleable.DropDownLayout_ddShowToggle, true)
            childMarginStart = a.getDimensionPixelSize(R.styleable.DropDownLayout_ddMarginStart, 0)
            childMarginEnd = a.getDimensionPixelSize(R.styleable.DropDownLayout_ddMarginEnd, 0)
            headerClickable = a.getBoolean(R.styleable.DropDownLayout_ddIsHeaderClickable, true)
            // Recycling returns the TypedArray to the system, so every read has to come before it.
            a.recycle()
        }
        if (headerClickable) {
            binding.llHeader.setOnClickListener {
                // The callback runs before toggle, so it sees the expanded state from before the
                // click.
                onHeaderClick?.invoke(this)
                toggle()
            }
        }
        if (!headerClickable) {
            // A header that cannot be clicked gets a plain white background in place of the one
            // set in its layout.
            binding.llHeader.setBackgroundResource(R.color.white)
        }

        updateTitle()
        if (iconResId != null) {
            // A value of -1 means no ddIcon was given, so the layout's own image stays.
            if (iconResId != -1) binding.imgIcon.setImageResource(iconResId!!)
        }
        if (childLayoutRes != -1) {
            // The view is inflated with no parent, so its layoutParams stay null until addView
            // supplies LinearLayout defaults. That is why the cast below comes after addView.
            contentView = LayoutInflater.from(context).inflate(childLayoutRes, null)
            addView(contentView)
            val params = contentView?.layoutParams as LinearLayout.LayoutParams
            params.marginStart = childMarginStart
            params.marginEnd = childMarginEnd
            contentView?.layoutParams = params
        }
        if (showToggle) {
            binding.imgToggle.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the arrow's space, so the title sits in the same place whether or
            // not the toggle is shown.
            binding.imgToggle.visibility = View.INVISIBLE
        }
        refreshArrow()

        this.invalidate()
    }

    private fun refreshArrow() {
        // Index 0 is the header root, so the content is index 1. Visibility is only updated when
        // the layout holds exactly the header and one content view.
        if (childCount === 2) {
            val child = getChildAt(1)
            if (expanded) {
                child.visibility = View.VISIBLE
            } else {
                child.visibility = View.GONE
            }
        }
        if (expanded) {
            binding.imgToggle.setImageResource(
                R.drawable.ic_down_arrow
            )
        } else {
            binding.imgToggle.setImageResource(
                R.drawable.ic_right_arrow
            )
        }
    }

    fun setTitle(title: SpannableString) {
        titleText = title
        updateTitle()
        invalidate()
    }

    fun setTitle(title: String) {
        titleText = SpannableString(title)
        updateTitle()
        invalidate()
    }

    private fun updateTitle() {
        binding.tvTitle.text = titleText
    }

    fun toggle() {
        // Without a content view, `expanded` and the arrow are left unchanged.
        if (contentView != null) {
            expanded = !expanded
            refreshArrow()
            this.invalidate()
        }
    }

    fun setBadgeCount(count: Int) {
        // Counts above 999 display as "999", and 0 hides the badge while keeping its space.
        badgeCount = count.coerceAtMost(999)
        if (badgeCount === 0) {
            binding.tvBadgeCount.visibility = View.INVISIBLE
        } else {
            binding.tvBadgeCount.visibility = View.VISIBLE
        }
        binding.tvBadgeCount.text = "$badgeCount"
        this.invalidate()
    }

    fun setChildView(childView: View) {
        this.contentView = childView
        // The new view is appended after any children already present.
        addView(childView)
        refreshArrow()
        this.invalidate()
    }

    /**
     * Removes the child set by setChildView, so the next one replaces it.
     */
    fun clearView() {
        contentView?.let { removeView(it) }
        contentView = null
        this.invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
