package favorite

import androidx.lifecycle.LiveData
import app.deal.DealDao
import app.deal.RecordDao
import app.model.Favorite

// The favourites table's reads and deletes under the names the favourites screen uses.
@Suppress("UNCHECKED_CAST")
internal fun RecordDao.getAllFavorites(): LiveData<List<Favorite>> = observeAll() as LiveData<List<Favorite>>

/**
 * The favourite row is addressed by its deal id.
 */
internal fun RecordDao.deleteFavorite(dealId: Long) = deleteById(dealId)

/** The deal's favourite count, from the text the server's answer was turned into. */
internal fun DealDao.setFavorite(total: String, dealId: Long) = setFavorite(total.toInt(), dealId)
