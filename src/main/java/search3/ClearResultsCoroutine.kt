/*
 * Deletes stored search results through the database manager's search accessor, suspending its
 * caller.
 */
package search3

import app.thankyou.DatabaseManager

internal suspend fun clearResults() {
    DatabaseManager.getInstance().search().deleteSearchResults()
}
