/*
 * Looks up choice locations between minId and maxId through the local database's DAO.
 */
package app.remote

import app.thankyou.DatabaseManager

suspend fun getChoiceLocations(minId: Long, maxId: Long): Any? =
    DatabaseManager.getDatabase().choiceLocationDao().findInRange(minId, maxId)
