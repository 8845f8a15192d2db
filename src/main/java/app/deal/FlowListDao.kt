package app.deal

import app.base.ItemCallback
import app.model.CurrentLogin

/**
 * Abstract DAO for CurrentLogin rows, readable once or as an observable.
 */
abstract class FlowListDao: ItemCallback<CurrentLogin>() {

    abstract fun observeAll(): n2.t_2<List<CurrentLogin>>

    abstract fun getAll(): ArrayList<CurrentLogin>

    abstract fun deleteAll()
}
