package app.remote

/** Toggles one deal's favourite on the backend (AddToFavorites); returns the backend's Added status. */
suspend fun changeFavoriteJob(dealId: Long): Int = ChangeFavoriteJob(dealId).execute()
