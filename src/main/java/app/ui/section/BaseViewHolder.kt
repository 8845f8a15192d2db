package app.ui.section

import androidx.recyclerview.widget.RecyclerView

/**
 * Uses the binding's root as the item view; getString reads from its context.
 */
abstract class BaseViewHolder<T>(containerView: b3.a_2) :
        RecyclerView.ViewHolder(containerView.root) {
    fun getString(textRes: Int): String = itemView.context.getString(textRes)
}
