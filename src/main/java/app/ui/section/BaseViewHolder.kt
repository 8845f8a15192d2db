/*
 * Base holder for section rows; getString resolves a string resource through the row view's
 * context.
 */
package app.ui.section

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(containerView: ViewBinding) :
        RecyclerView.ViewHolder(containerView.root) {
    fun getString(textRes: Int): String = itemView.context.getString(textRes)
}
