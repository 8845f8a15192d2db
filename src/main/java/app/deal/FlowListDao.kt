/*
 * Declares abstract CurrentLogin operations: a LiveData list, an ArrayList snapshot, and removing
 * every row.
 */
package app.deal

import androidx.lifecycle.LiveData

import app.base.ItemCallback
import app.model.CurrentLogin

abstract class FlowListDao: ItemCallback<CurrentLogin>() {

    abstract fun observeAll(): LiveData<List<CurrentLogin>>

    abstract fun getAll(): ArrayList<CurrentLogin>

    abstract fun deleteAll()
}
