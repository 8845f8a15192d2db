/*
 * Adds one operation to BaseDao: a Flow of Notification lists to collect with coroutines.
 */
package app.deal

import app.model.Notification
import kotlinx.coroutines.flow.Flow
import app.base.ItemCallback as BaseDao

abstract class NotificationDao2 : BaseDao<Notification>() {
    abstract fun observeAll(): Flow<List<Notification>>
}
