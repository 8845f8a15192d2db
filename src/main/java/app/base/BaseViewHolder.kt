/*
 * Base RecyclerView holder. Subclasses bind any item through bind, and getColor and getString
 * resolve resources through the item view's context.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import compat.ContextColors

abstract class BaseViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    abstract fun bind(obj: Any)

    fun getColor(color: Int) : Int {
        return ContextColors.getColor(itemView.context, color)
    }

    fun getString3(string: Int) : String {
        return itemView.context.getString(string)
    }

    fun getString(string: Int): String = getString3(string)
}
